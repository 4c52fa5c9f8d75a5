/*
 * getLogger builds a new Logger on every call that holds only its tag; info, warn and debug pass
 * straight to the matching android.util.Log level.
 */
package app.platform.logging.core.api.factory

import android.util.Log

// Loggers by tag.
object LoggerFactory {
    class Logger(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
