/*
 * Lazily opens a private preferences file and a single editor shared by all callers.
 */
package app.openapi.time.prefs

import android.content.Context
import android.content.SharedPreferences
import app.openapi.time.OpenTimeManager

internal object TimePrefs {

    val prefs by lazy {
        OpenTimeManager.CONTEXT.getSharedPreferences("openapi_pref", Context.MODE_PRIVATE)
    }
    /**
     * Renames the JVM getter so it does not clash with getEditor().
     */
    @get:JvmName("sharedEditor")
    val editor by lazy {
        prefs.edit()
    }

    fun getEditor(): SharedPreferences.Editor = editor
}
