/*
 * Lazily created singleton over the default MMKV store. putLong always writes under one fixed key,
 * so each call replaces the last stored value.
 */
package app.storage

import app.codec.StringDecoder
import com.tencent.mmkv.MMKV

class CacheStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun putLong(value: Long) {
        mmkv.encode(StringDecoder.decodeString(kotlin.byteArrayOf(), 164), value)
    }

    companion object {
        /**
         * JvmName keeps this property's getter from clashing with getInstance() on the JVM.
         */
        @get:JvmName("instanceValue")
        val instance: CacheStore by lazy(CacheStoreFactory)

        @JvmStatic
        fun getInstance(): CacheStore = instance

        private object CacheStoreFactory : () -> CacheStore {
            override fun invoke(): CacheStore = CacheStore()
        }
    }
}
