package com.tz.gg.zz.nfs

import android.content.Context
import android.content.SharedPreferences

/** Opens the news feed's key-value store on disk. */
class DefaultDiskKvFactory(private val context: Context) {
    val diskKvLazy = lazy { DiskKv(context.getSharedPreferences("nfs_disk_kv", Context.MODE_PRIVATE)) }
}

/** The news feed's key-value store: the text saved under a key, if any. */
class DiskKv(private val preferences: SharedPreferences) {
    operator fun get(key: String): String? = preferences.getString(key, null)

    operator fun set(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
