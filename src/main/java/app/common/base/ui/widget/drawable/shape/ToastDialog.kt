package app.common.base.ui.widget.drawable.shape

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable

/** Rounded background of a toast, filled with [color], with the padding given to [setPadding]. */
class ToastDialog(context: Context?, color: Int) : GradientDrawable() {

    private val padding = Rect()

    init {
        setColor(color)
        cornerRadius = 8 * (context?.resources?.displayMetrics?.density ?: 1f)
    }

    fun setPadding(size: Int) {
        padding.set(size, size, size, size)
        invalidateSelf()
    }

    override fun getPadding(outPadding: Rect): Boolean {
        outPadding.set(padding)
        return true
    }
}
