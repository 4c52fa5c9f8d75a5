/*
 * Lazily creates one shared holder for the default MMKV key-value store.
 */
package app.cache2

import com.tencent.mmkv.MMKV

class CacheStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy { CacheStore() }

    }
}
