/*
 * Hands out a handle bound to one tag, which logs at debug level.
 */
package app.common.log

import android.util.Log

object AppLogger {

    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(msg: String) {
            Log.d(tag, msg)
        }
    }
}
