/*
 * Passes a tagged error line and its throwable to Android's Log.
 */
package app.feature.shared.base.core.logging

import android.util.Log

object Logger {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
