/*
 * debug and error write under the fixed tag AppLogger, while tag() returns a writer that logs at
 * info level under the caller's own tag.
 */
package common.log

import android.util.Log

object AppLogger {
    private const val TAG = "AppLogger"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun info(msg: String) {
            Log.i(tag, msg)
        }
    }
}
