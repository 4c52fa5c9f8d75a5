package app.wallpaper.log

import android.util.Log

/**
 * Debug log of the magic camera pages.
 */
class MagicLog {
    fun log(message: String) {
        Log.d("MagicCamera", message)
    }

    companion object {
        val instance = MagicLog()
    }
}
