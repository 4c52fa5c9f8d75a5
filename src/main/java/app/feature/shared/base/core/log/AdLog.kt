/*
 * Passes tagged debug and info lines straight to Android's Log.
 */
package app.feature.shared.base.core.log

import android.util.Log

object AdLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}
