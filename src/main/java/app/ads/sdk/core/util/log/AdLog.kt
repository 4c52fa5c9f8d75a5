package app.ads.sdk.core.util.log

import android.util.Log

object AdLog {
    /** Levels follow android.util.Log, less two: 1 is DEBUG. */
    fun isEnabled(level: Int): Boolean = Log.isLoggable("AdLog", level + 2)
}
