package app.kv

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    // The store under the name that the lottery page uses.
    val mmkv: MMKV get() = kv

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy {
            KvStore()
        }

        @JvmStatic
        fun getInstance(): KvStore = instance
    }

}
