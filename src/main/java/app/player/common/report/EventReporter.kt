package app.player.common.report

// The event reporter under the name that VideoPlayer imports.
typealias EventReporter = com.tracker.lib.core.event.EventReporter
