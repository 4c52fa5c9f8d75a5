/*
 * Writes lock-screen messages to logcat at info level under one tag.
 */
package app.lock.screen.log

import android.util.Log

object LockLogger {
    private const val TAG = "lock-screen"

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }
}
