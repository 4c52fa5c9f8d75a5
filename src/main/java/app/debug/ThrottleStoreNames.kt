package app.debug

import android.content.SharedPreferences
import app.data.kvlite.KvPrefs

// The store's preferences under the property name that ThrottleStore reads.

internal val KvPrefs.sharedPrefs: SharedPreferences
    get() = getSharedPrefs()
