package app.kv

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy {
            KvStore()
        }
    }

}
