package app.data.kvlite.sdk.util.log

import android.util.Log

/** Writes the sign-in's log lines under a tag. */
object AppLogger {

    @JvmStatic
    fun t(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun e(message: String) {
            Log.e(tag, message)
        }
    }
}
