/*
 * Each forTag call makes a new logger for that tag, where record and store both write at info
 * level.
 */
package app.base.kit.common.util.log

import android.util.Log

/** Logs to logcat under a tag. */
class Logger private constructor(private val tag: String) {

    fun record(msg: String) {
        Log.i(tag, msg)
    }

    fun store(msg: String) = record(msg)

    companion object {
        private const val DEFAULT_TAG = "feed"

        @JvmStatic
        fun forTag(tag: String): Logger = Logger(tag)

        // Writes at error level under the fixed default tag, not a caller's tag.
        @JvmStatic
        fun logError(error: Throwable, msg: String) {
            Log.e(DEFAULT_TAG, msg, error)
        }
    }
}
