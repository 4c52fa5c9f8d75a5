/*
 * Writes debug lines to Android's log under one fixed tag or, through tag(), under a tag the
 * caller names.
 */
package app.weather.core.common.util

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(msg: String) {
            Log.d(tag, msg)
        }
    }
}
