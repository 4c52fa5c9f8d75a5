/*
 * Writes the message to the Android log at info level under the given tag.
 */
package core.ui.base.kit.util.log

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
