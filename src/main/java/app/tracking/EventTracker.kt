package app.tracking

import android.util.Log

/**
 * Records user events in the debug log.
 */
class EventTracker {
    fun track(event: String) {
        Log.d("EventTracker", event)
    }

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
