package com.base.core.common.util.log

import android.util.Log

/** The app's log, as the tab router writes to it: plain lines, or lines under a tag of their own. */
object AppLogger {
    private const val TAG = "AppLogger"

    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }

    fun logWarning(msg: String) {
        Log.w(TAG, msg)
    }

    fun tagged(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun info(msg: String) {
            Log.i(tag, msg)
        }
    }
}
