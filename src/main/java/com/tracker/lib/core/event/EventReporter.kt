package com.tracker.lib.core.event

import app.debug.EventDispatcher

/**
 * Reports user events through the app's EventDispatcher.
 */
object EventReporter {
    @JvmStatic
    fun report(event: String) = EventDispatcher.report(event)
}
