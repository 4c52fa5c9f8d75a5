package app.cleanup.tx.report

import app.debug.EventDispatcher

/** Reports a chat-app clean scene event with its value through the app's EventDispatcher. */
object SceneReporter {
    @JvmStatic
    fun report(event: String, value: String) = EventDispatcher.broadcast(event, mapOf(event to value))
}
