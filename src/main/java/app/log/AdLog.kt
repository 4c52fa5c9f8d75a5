package app.log

// The ad log switches under the name that the splash screen uses.
typealias AdLog = app.common.util.AdLog
