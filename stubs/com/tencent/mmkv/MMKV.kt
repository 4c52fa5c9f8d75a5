// Stand-in for Tencent's MMKV key-value store, whose native library does not load on the JVM: the
// same calls, kept in the app's SharedPreferences. Like MMKV, which keeps untyped bytes, a read under a key last
// written with another type doesn't throw (here it gives the default).
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import app.storage3.AppContextHolder

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    @JvmOverloads
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = typed(defaultValue) { prefs.getBoolean(key, defaultValue) }

    @JvmOverloads
    fun decodeInt(key: String, defaultValue: Int = 0): Int = typed(defaultValue) { prefs.getInt(key, defaultValue) }

    @JvmOverloads
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = typed(defaultValue) { prefs.getLong(key, defaultValue) }

    @JvmOverloads
    fun decodeFloat(key: String, defaultValue: Float = 0f): Float = typed(defaultValue) { prefs.getFloat(key, defaultValue) }

    @JvmOverloads
    fun decodeString(key: String, defaultValue: String? = null): String? = typed(defaultValue) { prefs.getString(key, defaultValue) }

    @JvmName("decodeStringOrDefault")
    fun decodeString(key: String, defaultValue: String): String = typed(defaultValue) { prefs.getString(key, defaultValue) } ?: defaultValue

    private inline fun <T> typed(defaultValue: T, read: () -> T): T =
        try { read() } catch (e: ClassCastException) { defaultValue }

    companion object {
        @JvmStatic
        fun defaultMMKV(): MMKV =
            MMKV(AppContextHolder.context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
    }
}
