package app.autosize.lifecycle.log

import app.log.TagLogger

// The app's logger, under the name that these callers use.
object AdLogger : TagLogger()
