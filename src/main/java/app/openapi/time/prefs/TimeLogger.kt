/*
 * Writes info-level logcat messages only while the shared manager's enabled flag is set.
 */
package app.openapi.time.prefs

import android.util.Log
import app.openapi.time.OpenTimeManager

//日志输出，打印在logcat上
object TimeLogger {
    fun log(tag: String, msg: String, tr: Throwable? = null) {
        if (OpenTimeManager.instance.enabled) {
            Log.i(tag, msg, tr)
        }
    }
}
