package app.log.core.config.level.filter

import android.util.Log

object LogLevels {
    /** Levels follow android.util.Log, less two: 1 is DEBUG. */
    fun isEnabled(level: Int): Boolean = Log.isLoggable("AppLogger", level + 2)
}
