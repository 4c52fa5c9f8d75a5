/*
 * Logs at debug level under a fixed tag, or at info level through new per-tag loggers.
 */
package com.dn.common.lib.debug.log

import android.util.Log

object AppLogger {
    private const val TAG = "AppLogger"

    fun getLogger(tag: String): Logger = Logger(tag)

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    class Logger(private val tag: String) {
        fun info(msg: String) {
            Log.i(tag, msg)
        }
    }
}
