package app.lib.common.core.util.log

import app.log.TagLogger

// The app's logger, under the name that these callers use.
object Logger : TagLogger()
