/*
 * Writes error messages to Logcat under the tag AppLogger.
 */
package app.network.util

import android.util.Log

object AppLogger {
    private const val TAG = "AppLogger"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
