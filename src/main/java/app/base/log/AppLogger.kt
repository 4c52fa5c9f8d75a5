package app.base.log

import app.log.TagLogger

// The app's logger, under the name that these callers use.
object AppLogger : TagLogger() {
    // The logger itself, under the name that the web and tab callers log through.
    val Logger: AppLogger
        get() = this
}
