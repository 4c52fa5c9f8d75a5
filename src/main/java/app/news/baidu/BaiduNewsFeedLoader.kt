/*
 * Loads a page of feed items through the SDK's NativeCPUManager and exposes the callback-based
 * load as a suspending call. loadFeedAd suspends the caller and builds a CPUAdRequest from a
 * stored or newly generated user ID, the list scene, optional keywords and the app's font-scale
 * state. It then starts the load. The CpuListener carries the channel and a FeedResultConsumer
 * that holds the continuation, so the coroutine resumes only when that listener hands back a
 * Choice. The private constructor leaves the lazy instance as the only way to get a loader.
 */
package app.news.baidu

import ads.cpu.feed.CpuListener
import app.codec.base64.Base64Decoder
import app.content.model.Choice
import app.fragment.ComponentRegistry
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair
import app.codec.base64.Base64Decoder as RegistryDecoder
import app.storage3.AppContextHolder
import app.storage3.PrefsStore
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * 百度新闻信息流加载器
 *
 * 负责通过百度资讯SDK加载新闻内容。
 */
class BaiduNewsFeedLoader private constructor() {

    suspend fun fetchHotList(): Choice<List<ContentInfo>> = hotLoadCoroutine(this)

    companion object {
        // Created on first access; the default lazy mode synchronizes, so concurrent first reads
        // share one loader.
        val instance: BaiduNewsFeedLoader by lazy { BaiduNewsFeedLoader() }

        val defaultChannel = KeyValuePair(
            Base64Decoder.decodeWithKey(byteArrayOf(), 173),
            RegistryDecoder.decodeWithKey(byteArrayOf(), 167)
        )

        // HotNewsLoadCoroutine passes this pair to loadFeedAd as the channel for hot news.
        val defaultItem = KeyValuePair(
            Base64Decoder.decodeWithKey(byteArrayOf(), 199),
            Base64Decoder.decodeWithKey(byteArrayOf(), 224)
        )

        init {
            // 解码结果未被使用
            Base64Decoder.decodeWithKey(byteArrayOf(), 108)
        }

        /**
         * 使用指定参数加载百度新闻信息流广告
         *
         * 该方法创建并配置百度新闻SDK，设置各种加载参数，并通过协程方式异步加载新闻内容。
         * 处理了缓存用户ID、字体大小设置等细节。
         *
         * @param i 页码
         * @param adid 传给百度SDK的应用ID
         * @param keyword 频道，其值作为频道ID
         * @param listScene 列表场景标识
         * @param source 关键词，可为空
         * @return Choice<List<ContentInfo>> 包含新闻列表或错误信息的选择结果
         */
        suspend fun loadFeedAd(
            baiduNewsFeedLoader: BaiduNewsFeedLoader,
            i: Int,
            adid: String,
            keyword: KeyValuePair,
            listScene: Int,
            source: String?
        ): Choice<List<ContentInfo>> {
            // 使用协程等待回调
            return suspendCoroutine { continuation ->
                val nativeCPUManager = NativeCPUManager(
                    AppContextHolder.context, adid, CpuListener(keyword, FeedResultConsumer(continuation))
                )
                val build: CPUAdRequest = CPUAdRequest.Builder().apply {
                    setDownloadAppConfirmPolicy(1)

                    // Reuses the stored user ID when one exists. Otherwise it strips a substring
                    // from a random UUID, keeps the first 16 characters and saves the result, so
                    // later requests can reuse it.
                    val value = with(PrefsStore.getString2(Base64Decoder.decodeWithKey(byteArrayOf(), 174))) {
                        if (isEmpty()) {
                            UUID.randomUUID().toString()
                                .replace(RegistryDecoder.decodeWithKey(byteArrayOf(), 14), "")
                                .substring(0, 16).apply {
                                    PrefsStore.putValue(Base64Decoder.decodeWithKey(byteArrayOf(), 75), this)
                                }
                        } else {
                            this
                        }
                    }
                    setCustomUserId(value)
                    setListScene(listScene)
                    // A null or empty source leaves the request without keywords.
                    if (!source.isNullOrEmpty()) {
                        setKeyWords(source)
                    }
                    addExtra(
                        RegistryDecoder.decodeWithKey(byteArrayOf(), 28),
                        RegistryDecoder.decodeWithKey(byteArrayOf(), 101)
                    )
                    // Maps the font-scale state to the landing-page font size: 0 gives REGULAR, 1
                    // gives LARGE and 2 gives EXTRA_LARGE. Any other value, such as 3 or -1, falls
                    // back to REGULAR.
                    setLpFontSize(
                        when (ComponentRegistry.getInstance().getFontScale().getScaleState()) {
                            0 -> CpuLpFontSize.REGULAR
                            1 -> CpuLpFontSize.LARGE
                            2 -> CpuLpFontSize.EXTRA_LARGE
                            else -> CpuLpFontSize.REGULAR
                        }
                    )
                }.build()
                // The request parameters must be set before loadAd below, or that load would not
                // use them.
                nativeCPUManager.setRequestParameter(build)
                // Sets a 10-second timeout. loadAd then asks for page i; a channel value of "1001"
                // gives channel ID 1001, while "news" gives 1022.
                nativeCPUManager.setRequestTimeoutMillis(10000)
                // 频道值不是数字时使用默认频道ID
                nativeCPUManager.loadAd(i, keyword.value.toIntOrNull() ?: 1022, true)
            }
        }
    }
}
