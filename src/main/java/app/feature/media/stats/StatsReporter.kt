package app.feature.media.stats

import app.debug.EventDispatcher

/** Reports a media page's statistics event to the app's event dispatcher. */
object StatsReporter {
    fun report(event: String) = EventDispatcher.dispatch(event)
}
