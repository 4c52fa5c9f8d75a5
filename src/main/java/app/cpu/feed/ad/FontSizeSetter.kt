package app.cpu.feed.ad

import io.reactivex.rxjava3.functions.Consumer
import android.view.View
import app.router.storage.SettingsStore
import com.baidu.mobads.sdk.api.CpuLpFontSize

class FontSizeSetter(val owner: CpuFeedSource) : Consumer<View> {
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
