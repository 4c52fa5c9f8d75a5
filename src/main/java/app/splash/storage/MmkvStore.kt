/*
 * Wraps the default MMKV instance in a lazily built singleton. Each accessor reads or writes one
 * long or boolean under a key that it decodes on every call, and reads return 0L or false when the
 * key holds no value.
 */
package app.splash.storage

import app.codec.base64.Base64Decoder
import com.tencent.mmkv.MMKV
import swipeBackLayout.ByteDecoder.StringDecoder

/**
 * MMKV 存储封装
 */
class MmkvStore private constructor() {

    /**
     * MMKV.defaultMMKV() needs MMKV to be initialised first, so the first use of the singleton
     * must come after that.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun setStoredLong(value: Long) {
        mmkv.encode(StringDecoder.decodeString(byteArrayOf(), 114), value)
    }

    fun getLongValue(): Long {
        return mmkv.decodeLong(Base64Decoder.decodeWithKey(byteArrayOf(), 60), 0L)
    }

    fun getLongSetting(): Long {
        return mmkv.decodeLong(StringDecoder.decodeString(byteArrayOf(), 236), 0L)
    }

    fun setLongSetting(value: Long) {
        mmkv.encode(Base64Decoder.decodeWithKey(byteArrayOf(), 51), value)
    }

    fun setLongValue(value: Long) {
        mmkv.encode(Base64Decoder.decodeWithKey(byteArrayOf(), 228), value)
    }

    fun isShownFlag(): Boolean {
        return mmkv.decodeBool(StringDecoder.decodeString(byteArrayOf(), 141), false)
    }

    companion object {
        /**
         * Lazy's default synchronized mode builds a single instance even under concurrent first
         * access, and store, getInstance and getLongValue all return it.
         */
        private val storeLazy: Lazy<MmkvStore> = lazy {
            MmkvStore()
        }

        /** The store, under the name that the network gate reads. */
        val store: MmkvStore
            get() = storeLazy.value

        fun getInstance(): MmkvStore {
            return storeLazy.value
        }

        fun getLongValue(): MmkvStore = storeLazy.value
    }
}
