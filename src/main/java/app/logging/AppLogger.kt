/*
 * Builds loggers bound to one tag that write info and error lines to logcat, plus a static info
 * call under the fixed tag App.
 */
package app.logging

import android.util.Log

// Loggers by tag.
object AppLogger {
    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }

        fun info(message: String) = log(message)

        fun error(message: String) {
            Log.e(tag, message)
        }

        companion object {
            @JvmStatic
            fun withTag(tag: String): Logger = Logger(tag)

            fun log(message: String) {
                Log.i("App", message)
            }
        }
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    /**
     * Goes to the companion's log, so it uses tag App, not a tagged instance.
     */
    @JvmStatic
    fun info(message: String) = Logger.log(message)
}
