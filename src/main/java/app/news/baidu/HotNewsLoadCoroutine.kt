/*
 * Loads one page of hot news from the current app config. A null config, a config that is not kind
 * 1 or one with an empty value each yields a Choice with code 1. Otherwise config.value becomes
 * the app ID passed to loadFeedAd, together with the defaultItem channel, list scene 15 and
 * default as the keywords.
 */
package app.news.baidu

import app.codec.base64.Base64Decoder
import app.content.model.Choice
import app.fragment.ComponentRegistry
import app.registry.model.ContentInfo

class HotNewsLoadCoroutine(

    private val baiduNewsFeedLoader: BaiduNewsFeedLoader,
    private val i: Int,
    private val default: String
) {
    /**
     * 加载热点新闻
     * @return Choice<List<ContentInfo>> 返回新闻列表的选择结果
     */
    suspend fun run(): Choice<List<ContentInfo>> {
        // 获取应用配置
        val config = ComponentRegistry.getInstance().current
        // Declared nullable so that a null from loadFeedAd can be replaced with an error below.
        var result: Choice<List<ContentInfo>>?
        if (config == null) {
            result = Choice(1, Base64Decoder.decodeWithKey(byteArrayOf(), 249))
        } else if (!config.isKind(1)) {
            result = Choice(1, Base64Decoder.decodeWithKey(byteArrayOf(), 157))
        } else if (config.value.isEmpty()) {
            result = Choice(1, Base64Decoder.decodeWithKey(byteArrayOf(), 66))
        } else {
            // 调用 BaiduNewsFeedLoader 的 loadFeedAd 方法加载新闻
            result = BaiduNewsFeedLoader.loadFeedAd(
                this.baiduNewsFeedLoader,
                this.i, config.value, BaiduNewsFeedLoader.defaultItem, 15, this.default
            )
        }
        // Only reached as null when loadFeedAd yields no Choice; the caller then gets code 1
        // instead of null.
        if (result == null) {
            // 加载失败，返回错误结果
            result = Choice(1, Base64Decoder.decodeWithKey(byteArrayOf(), 162))
        }
        return result
    }
}
