/*
 * Writes debug lines to logcat under the fixed tag LockScreen.
 */
package app.lockscreen.kl

import android.util.Log

/** The lock-screen module's log. */
internal object LockScreenLogger {
    fun logger(): LockScreenLogger = this

    fun log(message: String) {
        Log.d("LockScreen", message)
    }
}
