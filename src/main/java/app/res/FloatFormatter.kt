package app.res

import android.content.res.Resources

/**
 * Density-independent pixels to pixels.
 */
object FloatFormatter {
    @JvmStatic
    fun dp(value: Float): Int = DimenUtils.dpToPx(value)

    object DimenUtils {
        @JvmStatic
        fun dpToPx(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
