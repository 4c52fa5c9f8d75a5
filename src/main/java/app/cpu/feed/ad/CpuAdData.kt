package app.cpu.feed.ad

import OOO0000.o0o0O0oo.OooOOO.o00o00o
import android.view.View
import app.net.cache.feed.FeedEntry
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuAdData : FeedEntry() {
    var clickHandler: o00o00o<View>? = null

    lateinit var cpuData: IBasicCPUData
    var title2: String = ""

    companion object
}
