/*
 * Writes debug lines under one fixed tag; log and debug behave alike.
 */
package app.weather.core.common.log

import android.util.Log

object AppLogger {
    private const val TAG = "AppLogger"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }
}
