package app.base.util.log.core.logger

import app.log.TagLogger

// The app's logger, under the name that these callers use.
object AppLogger : TagLogger()
