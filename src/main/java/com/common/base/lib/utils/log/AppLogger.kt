package com.common.base.lib.utils.log

import android.util.Log

/** Loggers that write under a tag. */
object AppLogger {
    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }
    }
}
