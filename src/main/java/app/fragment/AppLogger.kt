package app.fragment

// The app's logger, under the name that the news tab's start uses.
typealias AppLogger = app.debug.AppLogger
