package app.camera.face.permission

import com.tencent.mmkv.MMKV

class MmkvStore {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /** Keeps the album guide's step. */
    fun setSavedInt(value: Int) {
        mmkv.encode(GUIDE_STATE_KEY, value)
    }

    companion object {
        private val lazyInstance = lazy { MmkvStore() }
        val instance: MmkvStore by lazyInstance
        val savedInt: MmkvStore get() = instance
        private const val GUIDE_STATE_KEY = "album_guide_state"

        fun lazyInstance(): MmkvStore = instance
    }
}
