package app.photo.pager.util.log

import android.util.Log

/**
 * Debug log of the camera pages.
 */
class Logger {
    fun log(message: String) {
        Log.d("Camera", message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun getInstance(): Logger = instance
    }
}
