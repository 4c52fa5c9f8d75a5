package app.wallpaper.module.common.util

import android.util.Log

/**
 * Debug log of the wallpaper pages.
 */
class Logger {
    fun log(message: String) {
        Log.d("Wallpaper", message)
    }

    companion object {
        val instance = Logger()
    }
}
