/*
 * Writes messages under one fixed tag, at debug or warning level.
 */
package app.common.log

import android.util.Log

object LogPrinter {
    private const val TAG = "LogPrinter"

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun warn(msg: String) {
        Log.w(TAG, msg)
    }
}
