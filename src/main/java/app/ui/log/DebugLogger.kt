/*
 * Writes debug messages to Logcat under the tag "debug" through one lazily created shared
 * instance.
 */
package app.ui.log

import android.util.Log

class DebugLogger private constructor() {

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    companion object {
        private const val TAG = "debug"
        private val instanceHolder by lazy { DebugLogger() }

        @JvmStatic
        fun getInstance(): DebugLogger = instanceHolder
    }
}
