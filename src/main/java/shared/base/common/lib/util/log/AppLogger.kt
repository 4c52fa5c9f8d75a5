/*
 * Hands out tag-bound loggers, whose i and info both write at info level.
 */
package shared.base.common.lib.util.log

import android.util.Log

object AppLogger {

    /**
     * Each call builds a new Logger, with no caching.
     */
    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun i(msg: String) {
            Log.i(tag, msg)
        }

        fun info(msg: String) {
            Log.i(tag, msg)
        }
    }
}
