/*
 * Rounds dp times the display density to the nearest pixel, for non-negative input.
 */
package base.android.ui.util

import android.content.Context

/**
 * Density-independent pixels to pixels.
 */
object SizeUtils {
    /**
     * For example, 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
