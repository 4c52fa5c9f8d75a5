/*
 * Makes tagged loggers that write to logcat at debug, info or warning level; each create call
 * returns a new instance.
 */
package com.base.util.log.core.api

import android.util.Log

object Logger {

    @JvmStatic
    fun create(tag: String): Tagged = Tagged(tag)

    /** Writes to logcat under its tag. */
    class Tagged(val tag: String) {

        fun debug(msg: String) {
            Log.d(tag, msg)
        }

        fun info(msg: String) {
            Log.i(tag, msg)
        }

        fun warn(msg: String) {
            Log.w(tag, msg)
        }
    }
}
