package app.common.ui.core.tools.log

import android.util.Log

/**
 * Debug log of the photo pages.
 */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("Photo", message)
    }
}
