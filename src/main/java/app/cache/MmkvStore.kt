/*
 * Persists one integer in MMKV's default instance, shared through a lazily created singleton.
 */
package app.cache

import app.codec.base64.Base64Decoder
import com.tencent.mmkv.MMKV
import support.text.StringDecoder

class MmkvStore private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun getSavedInt(): Int {
        // Returns 0 when nothing is stored under the decoded key.
        return mmkv.decodeInt(Base64Decoder.decode(byteArrayOf(), 225), 0)
    }

    fun setSavedInt(value: Int) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 244), value)
    }

    companion object {
        /**
         * Built on first access, so MMKV must already be initialized by then.
         */
        val instance: MmkvStore by lazy {
            MmkvStore()
        }
    }
}
