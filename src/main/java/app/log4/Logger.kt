package app.log4

/** The tagged log, under the package that its callers import it from. */
typealias Logger = app.core.service.internal.log4.Logger
