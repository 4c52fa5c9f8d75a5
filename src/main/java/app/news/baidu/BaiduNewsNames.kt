package app.news.baidu

import app.fragment.ComponentRegistry
import app.registry.model.KeyValuePair
import app.text.scale.FontScale

/** The names under which the Baidu news loaders read the registry and call the feed loader. */
internal typealias FeedResultConsumer = ContinuationConsumer<Any>
internal val ComponentRegistry.current get() = getCurrent()
internal fun ComponentRegistry.getFontScale() = FontScale.getInstance()
internal suspend fun BaiduNewsFeedLoader.Companion.loadFeedAd(
    repository: BaiduNewsFeedLoader, page: Int, pixelRatio: String, eventHandler: KeyValuePair,
    feedType: Int, extraParams: String?
) = loadFeedAd(repository, page, pixelRatio, eventHandler, feedType, extraParams)
