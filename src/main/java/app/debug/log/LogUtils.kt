/*
 * Writes debug lines to the platform log under the fixed tag LogUtils.
 */
package app.debug.log

import android.util.Log

class LogUtils {
    companion object {
        fun d(msg: String) {
            Log.d("LogUtils", msg)
        }
    }
}
