/*
 * Each create call builds a new Tagged, so loggers share no state. @JvmStatic lets Java call
 * create without going through INSTANCE.
 */
package com.app.base.common.util.log.core

import android.util.Log

object Logger {

    @JvmStatic
    fun create(tag: String): Tagged = Tagged(tag)

    /** Writes to logcat under its tag. */
    class Tagged(val tag: String) {

        fun info(msg: String) {
            Log.i(tag, msg)
        }

        fun error(msg: String) {
            Log.e(tag, msg)
        }
    }
}
