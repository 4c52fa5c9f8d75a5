package app.wallpaper.log

import android.util.Log

/**
 * Debug log of the wallpaper pages.
 */
class AppLogger {
    fun log(message: String) {
        Log.d("Wallpaper", message)
    }

    companion object {
        private val instance = AppLogger()

        @JvmStatic
        fun getInstance(): AppLogger = instance
    }
}
