/*
 * Writes info and warning lines to logcat under one fixed tag.
 */
package app.base.core.util.log

import android.util.Log

object Logger {

    private const val TAG = "Logger"

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun warn(msg: String) {
        Log.w(TAG, msg)
    }
}
