package app.core.base.common.util.log.tagged

import android.util.Log

// A logger for one tag; clear logs a state that has been cleared up.
class TaggedLogger(private val tag: String) {
    fun info(message: String) {
        Log.i(tag, message)
    }

    fun clear(message: String) {
        Log.d(tag, message)
    }

    fun error(error: Throwable, message: String) {
        Log.e(tag, message, error)
    }
}
