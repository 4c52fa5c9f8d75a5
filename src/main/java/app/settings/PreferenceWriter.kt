/*
 * Holds one key and string value and, when invoked, puts them into the given SharedPreferences
 * editor without applying or committing it.
 */
package app.settings

class PreferenceWriter(
    @JvmField val prefKey: String,
    @JvmField val prefValue: String
) : (android.content.SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: android.content.SharedPreferences.Editor) {
        editor.putString(prefKey, prefValue)
    }
}
