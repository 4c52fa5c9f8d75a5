package app.clean.storage.header

import android.view.View
import android.view.ViewGroup
import com.app.datalib.helper.GuideOverlay

/** The guide's placement with the size in pixels that CleanupHeaderView and ViewLayoutListener pass (they convert it from dp); the guide takes dp. */
internal fun GuideOverlay.showAt(parent: ViewGroup, targetView: View, xOffset: Int, yOffset: Int, size: Int) =
    showAt(parent, targetView, xOffset, yOffset, size / parent.resources.displayMetrics.density)
