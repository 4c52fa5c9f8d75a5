package app.data.logger

import app.log.TagLogger

// The app's logger, under the names that these callers use.
object AppLogger {
    object Logger : TagLogger()
}
