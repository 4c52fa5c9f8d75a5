package app.prefs

import app.debug.EventDispatcher

/**
 * Records the clean-up screens' user actions as events (a name and its value) through the app's
 * EventDispatcher, as app.storage4.PrefsStore does for the other screens.
 */
class PrefsStore private constructor() {

    companion object {
        @JvmStatic
        val instance: Companion
            get() = this

        private fun record(name: String, value: String?) =
            EventDispatcher.broadcast(name, if (value == null) emptyMap() else mapOf(name to value))

        @JvmStatic
        fun saveProfile(name: String, value: String?) = record(name, value)

        @JvmStatic
        fun saveDevice(name: String, value: String?) = record(name, value)

        @JvmStatic
        fun saveAccount(name: String, value: String?) = record(name, value)

        @JvmStatic
        fun saveSession(name: String, value: String?) = record(name, value)

        @JvmStatic
        fun saveCredentials(name: String, value: String?) = record(name, value)

        @JvmStatic
        fun saveToken(name: String) = record(name, null)
    }
}
