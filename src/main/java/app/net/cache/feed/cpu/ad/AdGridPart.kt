/*
 * Turns content-ad results into feed items for the repository's CPU feed callback. fetchFeed
 * resolves the slot ID once and caches it in mSlotId, then configures the request on a shared
 * loader and starts a load. It queues a pending result object on the loader's pendingRequests list
 * and returns that object mapped into CpuAdData items. The loader is created lazily on the first
 * fetch and reused afterwards, so its font size, page counter and request queue carry over between
 * calls. fetchCategories hands category loading to the provider reached by viewing this object as
 * CpuAdRequest.
 */
package app.net.cache.feed.cpu.ad

import android.content.Context
import app.net.cache.feed.cpu.FeedRepository
import app.net.cache.feed.TabInfo
import app.net.cache.feed.VideoItem
import app.cpu.ad.CpuAdLoader
import closeButton.core.async.stream.ImageFileStorage
import com.baidu.mobads.sdk.api.CPUAdRequest
import java.util.LinkedList

abstract class AdGridPart(
    // 内容请求使用的 ID（字符串形式，使用时解析为整数）
    val slotId: String,
    // Android上下文环境，用于创建广告加载器
    val context: Context,
    // 传给广告加载器的 key
    val keyCode: String
) : FeedRepository.CpuFeedCallback {

    // 百度CPU广告加载器，懒加载，避免提前创建
    val cpuManager: Lazy<CpuAdLoader> = lazy { CpuAdLoader(context, keyCode) }
    // 存储解析后的ID，避免重复解析
    var mSlotId: Int = -1

    override fun fetchFeed(
        page: Int,
        size: Int
    ): ImageFileStorage<List<VideoItem>> {
        // The first access runs the lazy initializer, and every later fetch gets the same loader
        // instance.
        val adLoader = cpuManager.value
        // Parsing runs only while mSlotId is still -1 and slotId is non-empty: "abc" caches 1022,
        // while an empty slotId leaves -1 and -1 is passed to loadAd.
        if (mSlotId == -1 && slotId.isNotEmpty()) {
            // 解析slotId，如果无效则使用默认值1022
            mSlotId = slotId.toIntOrNull() ?: 1022
        }
        val resolvedSlotId = mSlotId
        // The request parameters and the 10000 ms timeout are applied to the native manager before
        // loadAd below is called.
        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(adLoader.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        adLoader.nativeManager().setRequestParameter(builder.build())
        adLoader.nativeManager().setRequestTimeoutMillis(10000)
        // 结果由加载器回调后通过该对象异步返回
        val adObservable = CpuAdLoader.PendingLoad()
        // 请求页码取自加载器内部递增的计数，不使用传入的 page
        val requestPage = ++adLoader.pageIndex
        // The counter is pre-incremented, so if pageIndex was 4 it becomes 5 and page 5 is
        // requested whatever page the caller passed.
        adLoader.nativeManager().loadAd(requestPage, resolvedSlotId, true)
        // The pending object is added after loadAd, while holding the list's monitor, so the add
        // is serialized with other code that synchronizes on the same list.
        synchronized(adLoader.pendingRequests) {
            (adLoader.pendingRequests as LinkedList<Any>).add(adObservable)
        }
        adLoader.logger().debug(
            app.util.codec.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(
                byteArrayOf(),
                222
            ) + adObservable.hashCode()
        )
        // The returned stream yields the mapped list once the pending load delivers its data list.
        return adObservable.map { cpuDataList ->  // 将广告数据列表映射为二次封装的 CpuAdData 列表
            cpuDataList.filter {
                // Kept items stay in their original order, and mapTo appends each converted item
                // to a new ArrayList.
                it.type != swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 174)
            }  // 过滤掉该类型的数据
                .mapTo(ArrayList<VideoItem>()) { cpuData ->
                    CpuAdData().apply {
                        this.cpuData = cpuData
                        title2 = cpuData.contentClickUrl  // 设置title2为内容点击URL
                        val imageUrls = cpuData.imageUrls
                        val smallImageUrls = cpuData.smallImageUrls
                        // 设置图标列表，如果smallImgs多于两张，则使用前三张；否则使用主图
                        icons = if (smallImageUrls != null && smallImageUrls.isNotEmpty() && smallImageUrls.size > 2) {
                            listOf(
                                smallImageUrls[0],
                                smallImageUrls[1],
                                smallImageUrls[2]
                            )
                        } else if (imageUrls != null && imageUrls.isNotEmpty()) {
                            listOf(imageUrls[0])
                        } else {
                            listOf(cpuData.thumbUrl)
                        }
                        title = cpuData.title  // 设置标题
                        // The when has no else branch, so an item of any other type keeps
                        // CpuAdData's own values for feedId and categoryInfo.
                        when (cpuData.type) {
                            app.util.codec.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(
                                byteArrayOf(),
                                106
                            ) -> {
                                feedId = cpuData.author  // 设置feedId为作者
                                formattedDate = cpuData.updateTime  // 设置格式化日期为更新时间
                                categoryInfo = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                                    byteArrayOf(),
                                    242
                                )
                            }

                            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 174) -> {
                                feedId = cpuData.author  // 设置feedId为作者
                                formattedDate = cpuData.updateTime  // 设置格式化日期为更新时间
                                categoryInfo =
                                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                                        byteArrayOf(), 152
                                    )
                            }

                            app.util.codec.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(
                                byteArrayOf(),
                                47
                            ) -> {
                                feedId = cpuData.author  // 设置feedId为作者
                                formattedDate = cpuData.updateTime  // 设置格式化日期为更新时间
                                categoryInfo =
                                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                                        byteArrayOf(), 180
                                    )
                            }

                            app.util.codec.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(
                                byteArrayOf(),
                                141
                            ) -> {
                                // A null or empty brandName falls back to the decoded default
                                // string.
                                feedId = cpuData.brandName?.takeIf { it.isNotEmpty() }
                                    ?: swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                                        byteArrayOf(), 44
                                    )  // 设置feedId为品牌名称，如果为空则使用默认字符串
                                formattedDate = app.util.codec.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(
                                    byteArrayOf(),
                                    99
                                )
                                categoryInfo =
                                    app.util.codec.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(
                                        byteArrayOf(),
                                        178
                                    )
                            }
                        }
                        // 无论何种类型，最终都将日期置空
                        formattedDate = ""
                        // Each item's listener holds a reference to this AdGridPart, so the part
                        // stays reachable for as long as the items do.
                        cpuListener = FontSizeSetter(this@AdGridPart)  // 设置监听器，持有当前实例
                    }
                }
        }
    }

    override fun fetchCategories(): ImageFileStorage<List<TabInfo>> {
        // Category loading goes to the provider of this object cast to CpuAdRequest, not to the ad
        // loader.
        return (this as app.cpu.feed.ad.CpuAdRequest).provider.fetchCategories()
    }

}
