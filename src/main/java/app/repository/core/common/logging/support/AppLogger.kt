/*
 * getInstance builds a new Logger for the tag on every call. Its four levels map to Log.e, Log.w,
 * Log.i and Log.d.
 */
package app.repository.core.common.logging.support

import android.util.Log

/** Tagged loggers over android.util.Log. */
object AppLogger {

    class Logger(private val tag: String) {
        fun error(message: String?) {
            // A null message is written as an empty string, and the other levels do the same.
            Log.e(tag, message ?: "")
        }

        fun warn(message: String?) {
            Log.w(tag, message ?: "")
        }

        fun info(message: String?) {
            Log.i(tag, message ?: "")
        }

        fun debug(message: String?) {
            Log.d(tag, message ?: "")
        }
    }

    @JvmStatic
    fun getInstance(tag: String): Logger = Logger(tag)
}
