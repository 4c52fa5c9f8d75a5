/*
 * Thin static wrappers that write debug and info lines to logcat under the caller's own tag.
 */
package app.common.base.core.util.log

import android.util.Log

object AdLog {

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
