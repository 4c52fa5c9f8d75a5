/*
 * Lazily creates one shared holder of the default MMKV instance on first access.
 */
package app.storage4

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    

    companion object {
        private val instanceHolder = lazy { MmkvStore() }
val instance: MmkvStore
    get() = instanceHolder.value

    }


}
