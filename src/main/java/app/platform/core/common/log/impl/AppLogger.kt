/*
 * Static, Java-callable wrappers over android.util.Log: log writes at info level, logError at
 * error level.
 */
package app.platform.core.common.log.impl

import android.util.Log

object AppLogger {

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
