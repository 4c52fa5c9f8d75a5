package common.log

import app.debug.EventDispatcher

/** Logs a named user event through the app's EventDispatcher. */
object EventLogger {
    @JvmStatic
    fun logEvent(event: String) = EventDispatcher.broadcast(event, emptyMap())
}
