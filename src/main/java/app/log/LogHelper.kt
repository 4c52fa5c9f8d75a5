/*
 * Writes debug lines to logcat under the fixed tag LogHelper.
 */
package app.log

import android.util.Log

object LogHelper {
    @JvmStatic
    val instance: LogHelper
        get() = this

    fun debug(message: String) {
        Log.d("LogHelper", message)
    }
}
