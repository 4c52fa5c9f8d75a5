package app.core.logging

import app.log.TagLogger

// The app's logger, under the name that these callers use.
object AppRepository : TagLogger()
