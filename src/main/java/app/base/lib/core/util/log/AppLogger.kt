/*
 * Only withTag can make an instance, since the constructor is private, and each call makes a new
 * one.
 */
package app.base.lib.core.util.log

import android.util.Log

// A logger for one tag.
class AppLogger private constructor(private val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    companion object {
        @JvmStatic
        fun withTag(tag: String): AppLogger = AppLogger(tag)
    }
}
