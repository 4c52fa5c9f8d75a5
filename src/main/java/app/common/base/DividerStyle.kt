package app.common.base

import android.content.res.Resources

/** The spacing that lists put between their items. */
object DividerStyle {
    private const val DIVIDER_DP = 8

    fun dividerSize(): Int = (DIVIDER_DP * Resources.getSystem().displayMetrics.density).toInt()
}
