/*
 * Writes info-level messages to the Android log, all under one fixed tag.
 */
package app.repository.log

import android.util.Log

object AppLogger {
    private const val TAG = "AppLogger"

    fun info(msg: String) {
        Log.i(TAG, msg)
    }
}
