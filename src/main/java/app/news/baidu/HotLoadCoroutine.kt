/*
 * Loads the first feed page through BaiduNewsFeedLoader.loadFeedAd, but only when the registry's
 * current config exists, is of kind 1 and has a non-empty value. Each failed check instead yields
 * a Choice with code 1 and a message decoded from its own number. Every path returns a non-null
 * Choice.
 */
package app.news.baidu

import app.common.codec.StringDecoder
import app.content.model.Choice
import app.fragment.ComponentRegistry
import app.registry.model.ContentInfo
import app.registry.model.RequestConfig
import textcodec.strings.TextDecoder

/**
 * HotLoad - coroutine version
 */
internal suspend fun hotLoadCoroutine(repository: BaiduNewsFeedLoader): Choice<List<ContentInfo>> {

    var lastValue: Choice<List<ContentInfo>>? = null

    val config: RequestConfig? = ComponentRegistry.getInstance().current

    if (config == null) {

        lastValue = Choice<List<ContentInfo>>(1, StringDecoder.decode(byteArrayOf(), 45))
    } else if (!config.isKind(1)) {

        // Only configs of kind 1 may reach the loader.
        lastValue = Choice<List<ContentInfo>>(1, StringDecoder.decode(byteArrayOf(), 12))
    } else {

        val configValue = config.value

        if (configValue.isEmpty()) {

            lastValue = Choice<List<ContentInfo>>(1, TextDecoder.decode(byteArrayOf(), 253))
        } else {

            val defaultChannel = BaiduNewsFeedLoader.defaultChannel
            // The config value is passed as pixelRatio, with page 1, feed type 19 and the loader's
            // default channel.
            lastValue = BaiduNewsFeedLoader.loadFeedAd(
                repository = repository, page = 1,
                pixelRatio = configValue, eventHandler = defaultChannel,
                feedType = 19, extraParams = null
            )
        }
    }
    // The loader may hand back no result at all
    if (lastValue == null) {
        // This fallback keeps the return non-null.
        lastValue = Choice<List<ContentInfo>>(1, StringDecoder.decode(byteArrayOf(), 108))
    }

    return lastValue
}
