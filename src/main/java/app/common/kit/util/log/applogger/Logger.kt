package app.common.kit.util.log.applogger

import app.log.TagLogger

// The app's logger, under the name that these callers use.
object Logger {
    private val logger = TagLogger()

    @JvmStatic
    fun log(message: String) = logger.log(message)
}
