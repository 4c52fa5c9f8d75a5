package app.clean.storage.header

import android.view.View
import android.view.ViewGroup
import com.app.datalib.helper.GuideOverlay

/** The guide's placement with the whole-pixel size that CleanupHeaderView and ViewLayoutListener pass. */
internal fun GuideOverlay.showAt(parent: ViewGroup, targetView: View, xOffset: Int, yOffset: Int, size: Int) =
    showAt(parent, targetView, xOffset, yOffset, size.toFloat())
