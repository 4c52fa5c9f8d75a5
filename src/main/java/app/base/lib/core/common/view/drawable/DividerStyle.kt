package app.base.lib.core.common.view.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * A list divider: a transparent gap [size] pixels wide and high.
 */
class DividerStyle(private val size: Int) : ColorDrawable(Color.TRANSPARENT) {
    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size
}
