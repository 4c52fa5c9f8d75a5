/*
 * Writes debug messages to Logcat under the fixed tag AppLogger.
 */
package app.base.common.util.log

import android.util.Log

object AppLogger {
    private const val TAG = "AppLogger"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
