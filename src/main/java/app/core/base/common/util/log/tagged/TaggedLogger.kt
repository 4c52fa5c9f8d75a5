package app.core.base.common.util.log.tagged

import android.util.Log
import app.log.TagLogger

// A logger for one tag; clear logs a state that has been cleared up.
class TaggedLogger(private val tag: String) : TagLogger(tag) {
    fun clear(message: String) {
        Log.d(tag, message)
    }
}
