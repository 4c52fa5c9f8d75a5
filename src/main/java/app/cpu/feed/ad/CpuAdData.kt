package app.cpu.feed.ad

import io.reactivex.rxjava3.functions.Consumer
import android.view.View
import app.net.cache.feed.FeedEntry
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuAdData : FeedEntry() {
    var clickHandler: Consumer<View>? = null

    lateinit var cpuData: IBasicCPUData
    var title2: String = ""

    // The images, the category and the click hook under the names that the feed's ad source sets them by.
    var icons: List<String>? by this::tags
    var categoryInfo: String? by this::category
    var cpuListener: Consumer<View>? by this::clickHandler

    companion object
}
