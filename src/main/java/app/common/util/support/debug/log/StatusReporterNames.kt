package app.common.util.support.debug.log

// The app's logger under the name that StatusReporter imports it by.
typealias AppLogger = app.common.base.util.log.impl.AppLogger
