package crash.report.apm.logging

import android.util.Log

object ErrorLogger {

    /** Logs an error that was caught and dealt with. */
    @JvmStatic
    fun log(tag: String, error: Throwable) {
        Log.w(tag, error)
    }
}
