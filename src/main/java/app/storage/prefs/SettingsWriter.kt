package app.storage.prefs

import com.tencent.mmkv.MMKV

/**
 * Keeps the last ad request of each scene flow under the flow's key: whether an ad was ready, the
 * position asked for, its ad type and whether the page was in front.
 */
class SettingsWriter {

    companion object {
        fun saveSettings(flowKey: String, result: String, position: String, adType: String, pageState: String) {
            MMKV.defaultMMKV().encode(flowKey, "$result,$position,$adType,$pageState")
        }
    }
}
