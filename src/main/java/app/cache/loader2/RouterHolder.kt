package app.cache.loader2

import app.cache.loader.listeners.OnStateListener
import app.cache.loader.listeners.OnToggleListener

// Holds the listeners that the activity tracker tells when the app comes to the front or leaves it.
class RouterHolder private constructor() {
    var onToggleListener: OnToggleListener? = null
    var onStateListener: OnStateListener? = null

    // The toggle listener, under the name that ToggleListener2 reads.
    val resolver: OnToggleListener?
        get() = onToggleListener

    fun dispatch(foreground: Boolean) {
        onToggleListener?.onValueChanged(foreground)
        onStateListener?.onStateChanged(foreground)
    }

    companion object FACTORY {
        private val instance = RouterHolder()

        @JvmStatic
        fun getInstance(): RouterHolder = instance
    }
}
