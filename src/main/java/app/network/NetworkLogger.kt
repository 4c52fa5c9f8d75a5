/*
 * Keeps one logger, made lazily on the first getInstance call, that writes info messages to Logcat
 * under the tag network.
 */
package app.network

import android.util.Log

class NetworkLogger private constructor() {

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    companion object {
        private const val TAG = "network"
        private val instanceHolder by lazy { NetworkLogger() }

        @JvmStatic
        fun getInstance(): NetworkLogger = instanceHolder
    }
}
