package app.base.lib.core.common.widget.divider

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** A list divider: a transparent gap [size] pixels thick, drawn with [drawable] where one is set. */
class DividerStyle(private val size: Int) : ColorDrawable(Color.TRANSPARENT) {
    var drawable: Drawable? = null

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size
}
