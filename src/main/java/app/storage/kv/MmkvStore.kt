/*
 * Lazily creates one process-wide MmkvStore that wraps MMKV's default instance.
 */
package app.storage.kv

import com.tencent.mmkv.MMKV

class MmkvStore {

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        @JvmField
        val factory = lazy { MmkvStore() }

        val instance: MmkvStore
            get() = factory.value
    }
}
