package app.lockscreen.kl

import android.util.Log

/** Hands out the logger of the feed pages; its lines go to logcat. */
object ScopedLogHolder {

    class ScopedLogger(private val tag: String) {
        fun log(msg: String) {
            Log.i(tag, msg)
        }
    }

    private val logger = ScopedLogger("feed")

    fun logger(): ScopedLogger = logger
}
