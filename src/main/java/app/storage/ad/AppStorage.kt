package app.storage.ad

import com.tencent.mmkv.MMKV
import core.common.util.coroutine.CoroutineHelper

class AppStorage {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Shared instance, created on first access
        val storageProvider = CoroutineHelper.createLazy { AppStorage() }
    }

}
