package app.openapi.time

import app.openapi.time.prefs.TimeLogger

// The time module's log, under the name that these files use.
internal object LogUtil {
    fun i(tag: String, msg: String) = TimeLogger.log(tag, msg)
}
