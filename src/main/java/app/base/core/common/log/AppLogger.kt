/*
 * Static wrappers over Log.i and Log.e that take the tag from each caller.
 */
package app.base.core.common.log

import android.util.Log

object AppLogger {

    object Logger {

        @JvmStatic
        fun i(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        @JvmStatic
        fun e(tag: String, msg: String) {
            Log.e(tag, msg)
        }
    }
}
