package app.common.base

import app.util.DensityUtil

/** The spacing that lists put between their items: 8dp, in pixels. */
object DividerStyle {
    fun dividerSize(): Int = DensityUtil.dpToPx(8f)
}
