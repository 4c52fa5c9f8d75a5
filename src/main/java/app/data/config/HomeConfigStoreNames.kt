package app.data.config

import android.content.SharedPreferences
import clean.prefs.PrefsUtil

// The editor's save under the name that HomeConfigStore calls.

internal fun PrefsUtil.EditorCompat.applyOrCommit(editor: SharedPreferences.Editor) = save(editor)
