package common.app.log.core.util.logger

import android.util.Log

object Logger {

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    /** Writes to logcat under its tag. */
    class Tagged(val tag: String) {
        fun log(msg: String) {
            Log.i(tag, msg)
        }
    }
}
