/*
 * Logs at info level and converts dp to pixels.
 */
package sdk.base.core.tools.android.helper

import android.content.Context
import android.util.Log

object AdLog {

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /**
     * For example, 10dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
