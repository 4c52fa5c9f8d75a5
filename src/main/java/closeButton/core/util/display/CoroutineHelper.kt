/*
 * Turns dp into pixels at the display density, rounding half up.
 */
package closeButton.core.util.display

import android.content.Context

object CoroutineHelper {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
