package app.base.ui.kit.core.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A dialog's rounded background in the given colour. */
class ToastDialog(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
        cornerRadius = 12f * (context?.resources?.displayMetrics?.density ?: 1f)
    }
}
