package app.cache.loader2

import app.cache.loader.listeners.OnStateListener
import app.cache.loader.listeners.OnToggleListener

// Holds the listeners that the activity tracker tells when the app comes to the front or leaves it.
class RouterHolder private constructor() {
    var onToggleListener: OnToggleListener? = null
    var onStateListener: OnStateListener? = null

    fun dispatch(foreground: Boolean) {
        onToggleListener?.onValueChanged(foreground)
        onStateListener?.onStateChanged(foreground)
    }

    companion object {
        private val instance = RouterHolder()

        @JvmStatic
        fun getInstance(): RouterHolder = instance
    }
}
