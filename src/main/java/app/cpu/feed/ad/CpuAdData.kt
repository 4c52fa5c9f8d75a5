package app.cpu.feed.ad

import OOO0000.o0o0O0oo.OooOOO.o00o00o
import android.view.View
import app.net.cache.feed.FeedEntry
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuAdData : FeedEntry() {
    var clickHandler: o00o00o<View>? = null

    lateinit var cpuData: IBasicCPUData
    var title2: String = ""

    // The images, the category and the click hook under the names that the feed's ad source sets them by.
    var icons: List<String>? by this::tags
    var categoryInfo: String? by this::category
    var cpuListener: o00o00o<View>? by this::clickHandler

    companion object
}
