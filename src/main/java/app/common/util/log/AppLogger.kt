package app.common.util.log

import android.util.Log

object AppLogger {
    @JvmStatic
    fun logError(error: Throwable, message: String) {
        Log.e("AppLogger", message, error)
    }
}
