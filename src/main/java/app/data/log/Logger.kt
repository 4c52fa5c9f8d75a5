/*
 * Writes info lines to logcat, always under the tag App.
 */
package app.data.log

import android.util.Log

object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.i("App", message)
    }
}
