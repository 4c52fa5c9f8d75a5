package app.storage3

import android.content.Context
import android.content.SharedPreferences

/** The app's small string store, kept in shared preferences. */
object PrefsStore {

    val instance: PrefsStore
        get() = this

    private val prefs: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences("prefs_store", Context.MODE_PRIVATE)

    /** The stored string, or an empty one when nothing is stored under [key]. */
    fun getString2(key: String): String = prefs.getString(key, "") ?: ""

    fun putValue(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun putValue(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun getPreferences(): SharedPreferences = prefs
}
