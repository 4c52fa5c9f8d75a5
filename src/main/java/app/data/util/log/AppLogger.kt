package app.data.util.log

/** The data logger, under the name that the console's day-change check logs by. */
typealias AppLogger = app.data.log.AppLogger
