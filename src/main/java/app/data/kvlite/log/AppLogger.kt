/*
 * Sends info lines to logcat, tagged AppLogger, through the nested Logger.
 */
package app.data.kvlite.log

import android.util.Log

object AppLogger {

    object Logger {
        fun info(msg: String) {
            Log.i("AppLogger", msg)
        }
    }
}
