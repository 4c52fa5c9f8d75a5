package app.tracking

import app.debug.EventDispatcher

/**
 * Reports user events through the app's EventDispatcher.
 */
class EventTracker {
    fun track(event: String) = EventDispatcher.dispatch(event)

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
