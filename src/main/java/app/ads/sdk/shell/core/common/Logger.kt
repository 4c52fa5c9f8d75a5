/*
 * Logs an error message and its throwable at error level.
 */
package app.ads.sdk.shell.core.common

import android.util.Log

object Logger {

    @JvmStatic
    fun error(tag: String, msg: String, error: Throwable?) {
        Log.e(tag, msg, error)
    }
}
