package app.vendor.bridge.listener

import com.sdk.ad.core.listener.AdEventListener

/**
 * The load callbacks waiting on the ad SDK, by load strategy; the SDK's events for a strategy go
 * to its callback, and a finished load clears it.
 */
class AdListener private constructor() {

    val callbacks: MutableMap<String, AdEventListener?> = java.util.Collections.synchronizedMap(HashMap())

    companion object {
        private val instanceHolder by lazy { AdListener() }

        @JvmStatic
        fun getInstance(): AdListener = instanceHolder
    }
}
