package app.base.ui.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * A dialog's background: a rectangle of one colour, its corners rounded by [setRadius].
 */
class ToastDialog(context: Context?, color: Int) : GradientDrawable() {

    init {
        setColor(color)
    }

    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
