/*
 * Converts dp to pixels with the app's display density, rounding to the nearest pixel.
 */
package app.util

import app.base.component.AppComponentHolder

object DensityUtil {
    fun dpToPx(dp: Float): Int {
        val scale = AppComponentHolder.baseAppComponent.context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
