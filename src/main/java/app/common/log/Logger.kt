/*
 * Logs debug messages under a fixed tag. It also hands out handles for any tag, which log at info
 * level.
 */
package app.common.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun tagged(tag: String): Tagged = Tagged(tag)

    /**
     * Does the same as tagged.
     */
    fun get(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun i(msg: String) {
            Log.i(tag, msg)
        }

        // Does the same as i.
        fun info(msg: String) {
            Log.i(tag, msg)
        }
    }
}
