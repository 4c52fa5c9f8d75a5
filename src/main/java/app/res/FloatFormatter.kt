package app.res

import android.content.res.Resources

/**
 * Density-independent pixels to pixels.
 */
object FloatFormatter {
    @JvmStatic
    fun dp(value: Float): Int = DimenUtils.dpToPx(value)

    /** [value] written with [digits] decimals. */
    @JvmStatic
    fun formatFloat(value: Float, digits: Int): String = String.format(java.util.Locale.US, "%.${digits}f", value)

    object DimenUtils {
        @JvmStatic
        fun dpToPx(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
