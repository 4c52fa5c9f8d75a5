/*
 * Hands out loggers at debug, info and error levels. Each tag call makes a new Tagged that holds
 * its tag privately, and LogExt's logTag goes through it.
 */
package com.app.base.core.util.log

import android.util.Log

object Logger {

    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun debug(msg: String) {
            Log.d(tag, msg)
        }

        fun info(msg: String) {
            Log.i(tag, msg)
        }

        fun error(msg: String) {
            Log.e(tag, msg)
        }
    }
}
