package app.stats

import app.debug.EventDispatcher

/** Reports a named event with its label through the app's EventDispatcher. */
object EventReporter {
    @JvmStatic
    fun report(event: String, label: String) = EventDispatcher.broadcast(event, mapOf(event to label))
}
