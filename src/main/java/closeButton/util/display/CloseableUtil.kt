/*
 * Converts dp to pixels by scaling with screen density and rounding: 10 dp at density 2.75 gives
 * 28.
 */
package closeButton.util.display

import android.content.Context

/**
 * Display helpers.
 */
object CloseableUtil {
    object CoroutineHelper {
        /** Density-independent pixels to pixels. */
        @JvmStatic
        fun dp(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
