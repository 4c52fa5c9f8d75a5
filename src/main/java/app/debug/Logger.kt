package app.debug

// A tagged logger, as AppLogger.getLogger gives it.
typealias Logger = app.log.TagLogger
