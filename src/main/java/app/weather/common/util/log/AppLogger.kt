/*
 * Writes debug, info, warning and error lines to Android's log under one fixed tag; tag() gives a
 * writer of debug lines under the caller's tag.
 */
package app.weather.common.util.log

import android.util.Log

object AppLogger {
    private const val TAG = "AppLogger"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    /**
     * The throwable's stack trace is logged after the message.
     */
    fun e(e: Throwable, msg: String) {
        Log.e(TAG, msg, e)
    }

    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun d(msg: String) {
            Log.d(tag, msg)
        }
    }
}
