/*
 * Keeps a mode in a single live event, seeded from the stored count at construction, and exposes
 * it as a float level mapped by ModeToLevelMapper; one shared instance is created lazily.
 */
package app.live.state

import androidx.lifecycle.LiveData
import app.codec.base64.Base64Decoder
import app.lifecycle.SingleLiveEvent
import app.router.storage.SettingsStore
import ui.binding.live.adapters.BindingAdapters

class FloatState : Any() {
    val level: LiveData<Float>
        get() = this.liveData

    val modeData: SingleLiveEvent<Int> = SingleLiveEvent<Int>()

    /**
     * Built on first read; mode 1 yields 1.0f, mode 2 yields 1.2f, mode 3 yields 1.3f.
     */
    val liveData: LiveData<Float> by lazy { BindingAdapters.map(this.modeData, ModeToLevelMapper(this)) }

    init {
        // Stored modes outside 1..3 fall back to mode 2.
        val m: Int = SettingsStore.getInstance().count
        this.modeData.setValue(if (m == 1 || m == 2 || m == 3) Integer.valueOf(m) else 2)
    }

    companion object {
        public val instance: FloatState by lazy { FloatState() }

        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 138)
        }
    }
}
