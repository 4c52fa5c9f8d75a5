package app.logging.core.util

import app.ui.log.DebugLogger

/** Static entry to the debug log. */
object DebugLog {
    fun log(msg: String) = DebugLogger.getInstance().log(msg)
}
