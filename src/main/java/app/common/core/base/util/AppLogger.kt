package app.common.core.base.util

import app.log.TagLogger

// The app's logger, under the names that these callers use.
object AppLogger : TagLogger() {
    object Logger : TagLogger()
}
