/*
 * Key-value helpers over one private SharedPreferences file, opened lazily from the app context on
 * first use. Each put writes inside an edit block and returns the value it stored. Readers fall
 * back to a default, and the boolean reader shares putBoolean's int encoding. Nested objects
 * expose a one-value flow reader and the IO dispatcher.
 */
package app.data.kvlite

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.core.registry.AppComponentHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object KvPrefs {
    fun putString(key: String, text: String): String {
        // The edit block applies by default, so the write reaches disk asynchronously after this
        // returns.
        getSharedPrefs().edit {
            putString(key, text)
        }
        return text
    }

    fun putLong(key: String, long: Long): Long {
        getSharedPrefs().edit {
            putLong(key, long)
        }
        return long
    }

    // Booleans are stored as ints (1 / 0)
    fun putBoolean(key: String, bool: Boolean): Boolean {
        getSharedPrefs().edit {
            putInt(key, if(bool) 1 else 0)
        }
        return bool
    }

    fun getString3(key: String): String {
        // Never returns null, because both the default and the elvis yield an empty string.
        return getSharedPrefs().getString(key, "") ?: ""
    }

    fun getLong2(key: String, long: Long): Long {
        return getSharedPrefs().getLong(key, long)
    }

    fun getBoolean(key: String, bool: Boolean): Boolean {
        // The default is encoded the same way, so any non-zero stored int reads as true.
        return getSharedPrefs().getInt(key, if(bool) 1 else 0) != 0
    }

    fun putInt(key: String, int: Int): Int {
        getSharedPrefs().edit {
            putInt(key, int)
        }
        return int
    }

    fun delete(key: String): Boolean {
        getSharedPrefs().edit {
            remove(key)
        }
        // Returns true whether or not the key existed.
        return true
    }

    fun getSharedPrefs(): SharedPreferences {
        return sharedPrefs
    }

    // The stored values as flows, for the suspending readers.
    fun preferences(): FlowPrefs = FlowPrefs

    object FlowPrefs {
        /**
         * flowOf reads the value once, when this is called, so the flow emits that one snapshot
         * and does not follow later writes.
         */
        fun getLong(key: String, long: Long): Flow<Long> = flowOf(KvPrefs.getLong2(key, long))
    }

    // Where the stores' reads and writes run.
    fun coroutineConfig(): CoroutineConfig = CoroutineConfig

    object CoroutineConfig {
        val context: CoroutineContext = Dispatchers.IO
    }
    @get:JvmName("sharedPrefsHolder")
    private val sharedPrefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.getContext().getSharedPreferences("kv-sp-lite",
            Context.MODE_PRIVATE)
    }
}
