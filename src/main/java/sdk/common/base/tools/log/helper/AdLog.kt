/*
 * Debug and warning logging, plus dp-to-pixel conversion.
 */
package sdk.common.base.tools.log.helper

import android.content.Context
import android.util.Log

object AdLog {

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    /**
     * Adding 0.5 before truncating rounds the result: 3dp at density 1.5 gives 4.5 + 0.5, so 5.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
