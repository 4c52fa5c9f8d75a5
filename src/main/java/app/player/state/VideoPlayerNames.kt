package app.player.state

import com.tracker.lib.core.event.EventReporter

/** The reporter under the accessor that VideoPlayer calls. */
internal fun EventReporter.getInstance() = this
