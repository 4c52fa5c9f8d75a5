package app.common.ui.view.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * A dialog's background: a rectangle of one colour.
 */
class ToastDialog(context: Context?, color: Int) : GradientDrawable() {

    init {
        setColor(color)
    }
}
