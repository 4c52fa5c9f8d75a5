/*
 * Each logger writes at info level under its own tag. log returns the logger so that calls chain,
 * and append makes the same call.
 */
package core.base.app.kit.log.writer

import android.util.Log

// A logger for one tag.
class AppLogger private constructor(private val tag: String) {
    fun log(message: String): AppLogger {
        Log.i(tag, message)
        return this
    }

    fun append(message: String): AppLogger = log(message)

    companion object {
        @JvmStatic
        fun create(tag: String): AppLogger = AppLogger(tag)
    }
}
