package app.data.kvlite.log

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * A named log (AppSettings' keyStore, valueStore, modeStore and file store): each name has one
 * logger, which writes its lines to the Android log under that name.
 */
class Logger private constructor(val name: String) {

    fun log(message: String) {
        Log.i(name, message)
    }

    // The same line, as the callers that add to the log name it.
    fun addLog(message: String) = log(message)

    fun record(message: String) = log(message)

    fun report(message: String) = log(message)

    fun info(message: String) = log(message)

    fun debug(message: String) {
        Log.d(name, message)
    }

    fun e(message: String) {
        Log.e(name, message)
    }

    fun error(throwable: Throwable?, message: String) {
        Log.e(name, message, throwable)
    }

    companion object {
        private val loggers = ConcurrentHashMap<String, Logger>()

        @JvmStatic
        fun forName(name: String): Logger = loggers.getOrPut(name) { Logger(name) }
    }
}
