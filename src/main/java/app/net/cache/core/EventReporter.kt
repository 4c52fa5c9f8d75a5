package app.net.cache.core

import app.debug.EventDispatcher

/** Sends an event of the news pages with its parameters. */
object EventReporter {
    fun report(event: String, params: Map<String, String>) = EventDispatcher.broadcast(event, params)
}
