/*
 * Opens the app's private SharedPreferences and saves editors. The preferences file name and an
 * editor method name both come from decoder calls at runtime. EditorCompat looks the method up by
 * reflection once, when first used, and save falls back to commit() if the method is missing or
 * the call throws.
 */
package clean.prefs

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Method

object PrefsUtil {

    init {
        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 164)
    }

    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 10),
            Context.MODE_PRIVATE
        )
    }

    object EditorCompat {
        private val EDITOR_METHOD: Method? = try {
            SharedPreferences.Editor::class.java.getMethod(
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 214)
            )
        } catch (e: NoSuchMethodException) {
            // A failed lookup leaves this null, so save always ends in commit().
            null
        }

        // Uses the looked-up editor method when it is available, otherwise falls back to commit().
        fun save(editor: SharedPreferences.Editor) {
            try {
                EDITOR_METHOD?.let {
                    it.invoke(editor)
                    // Returning here skips commit, so a successful reflective call is the only
                    // write.
                    return
                }
            } catch (e: Exception) {
            }
            editor.commit()
        }
    }
}
