package app.repository.core.common.logging.support

import android.util.Log

/** Tagged loggers over android.util.Log. */
object AppLogger {

    class Logger(private val tag: String) {
        fun error(message: String?) {
            Log.e(tag, message ?: "")
        }
    }

    @JvmStatic
    fun getInstance(tag: String): Logger = Logger(tag)
}
