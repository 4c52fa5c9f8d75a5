/*
 * Writes wallpaper page debug lines to logcat under the tag "Wallpaper", through the one shared
 * instance that logger() returns.
 */
package com.main.feature.wallpaper.log

import android.util.Log

/**
 * Debug log of the wallpaper pages.
 */
class WallpaperLogger {
    fun log(message: String) {
        Log.d("Wallpaper", message)
    }

    companion object {
        private val instance = WallpaperLogger()

        @JvmStatic
        fun logger(): WallpaperLogger = instance
    }
}
