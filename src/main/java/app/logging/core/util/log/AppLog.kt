/*
 * Writes warning lines to logcat under a tag each caller passes.
 */
package app.logging.core.util.log

import android.util.Log

object AppLog {
    @JvmStatic
    fun logW(tag: String, message: String) {
        Log.w(tag, message)
    }
}
