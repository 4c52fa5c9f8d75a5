/*
 * Writes info and error lines to logcat, all under one fixed tag.
 */
package app.common.base.log

import android.util.Log

object AppLogger {
    private const val TAG = "AppLogger"

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun logError(msg: String) {
        Log.e(TAG, msg)
    }
}
