package app.common.base.util.log.impl

import android.util.Log

/**
 * Tagged loggers for the ad and proxy code: each [Logger] writes to logcat under its own tag.
 */
object AppLogger {

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    class Logger(val tag: String) {

        fun debug(msg: String) {
            Log.d(tag, msg)
        }

        fun info(msg: String) {
            Log.i(tag, msg)
        }

        fun log(msg: String) {
            Log.i(tag, msg)
        }

        fun warn(msg: String) {
            Log.w(tag, msg)
        }

        fun warning(msg: String) {
            Log.w(tag, msg)
        }
    }
}
