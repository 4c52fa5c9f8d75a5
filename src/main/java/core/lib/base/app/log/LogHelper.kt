package core.lib.base.app.log

import android.util.Log

/** Logs of the pop-up pages. */
object LogHelper {
    object AppLogger {
        fun log(msg: String) {
            Log.d("AppLogger", msg)
        }
    }
}
