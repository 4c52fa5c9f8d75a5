/*
 * Writes each message to Logcat at debug level, tagged AppLogger.
 */
package app.client.common.util.log

import android.util.Log

object AppLogger {

    object Logger {
        fun log(msg: String) {
            Log.d("AppLogger", msg)
        }
    }
}
