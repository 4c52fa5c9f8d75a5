package app.core.common.framework.util.log

import app.log.TagLogger

// The app's logger, under the names that these callers use: create makes one for a tag.
object AppLogger {
    class Logger(tag: String) : TagLogger(tag)

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)
}
