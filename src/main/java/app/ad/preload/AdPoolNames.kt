package app.ad.preload

import app.log3.Logger

// The ad logger's call with the logger first, the form in which AdPool logs.
internal fun Logger.Companion.info(logger: Logger, name: String, message: String) = logger.info(name, message)
