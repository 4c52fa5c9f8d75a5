package app.lockscreen.kl

import android.os.SystemClock

// The lock screen refreshes that the app asks for when it leaves the front; a throttled refresh runs at most once a minute.
class AppReceiver private constructor() {
    private var lastRefresh = 0L

    fun doRefresh() {
        lastRefresh = SystemClock.elapsedRealtime()
    }

    fun throttledRefresh() {
        if (lastRefresh == 0L || SystemClock.elapsedRealtime() - lastRefresh >= 60_000L) doRefresh()
    }

    companion object {
        private val instanceHolder by lazy { AppReceiver() }

        @JvmStatic
        fun getInstance(): AppReceiver = instanceHolder
    }
}
