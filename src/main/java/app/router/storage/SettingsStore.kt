package app.router.storage

import com.tencent.mmkv.MMKV

// The user's display settings, kept in the default store.
class SettingsStore private constructor() {
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    // The news font size level (1 to 3); 0 until one is stored (no line of the app stores one), as count.
    val fontSizeLevel: Int
        get() = mmkv.decodeInt(KEY_FONT_SIZE_LEVEL, 0)

    // The text scale mode (1 to 3) that FloatState starts from; 0 until one is stored.
    val count: Int
        get() = mmkv.decodeInt(KEY_COUNT, 0)

    companion object {
        const val KEY_FONT_SIZE_LEVEL = "font_size_level"
        const val KEY_COUNT = "float_count"

        @get:JvmName("instanceValue")
        val instance: SettingsStore by lazy { SettingsStore() }

        @JvmStatic
        fun getInstance(): SettingsStore = instance
    }
}
