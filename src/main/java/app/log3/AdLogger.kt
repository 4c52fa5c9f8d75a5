package app.log3

// The ad logger, as these callers name it: the ad code's Logger, whose subclasses name their tag.
typealias AdLogger = Logger
