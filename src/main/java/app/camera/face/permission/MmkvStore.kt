/*
 * Holds the default MMKV instance in one lazily created, synchronized shared MmkvStore.
 */
package app.camera.face.permission

import com.tencent.mmkv.MMKV

class MmkvStore {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val lazyInstance = lazy { MmkvStore() }
        val instance: MmkvStore by lazyInstance
    }
}
