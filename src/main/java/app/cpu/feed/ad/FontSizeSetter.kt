package app.cpu.feed.ad

import OOO0000.o0o0O0oo.OooOOO.o00o00o
import android.view.View
import app.router.storage.SettingsStore
import com.baidu.mobads.sdk.api.CpuLpFontSize

class FontSizeSetter(val owner: CpuFeedSource) : o00o00o<View> {
    override fun accept(value: View) {
        // Maps the app's font size level to the landing page font size
        owner.cpuAdLoader.fontSize = when (SettingsStore.getInstance().fontSizeLevel) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
