package app.news.baidu

import app.fragment.ComponentRegistry
import app.registry.model.KeyValuePair
import app.text.scale.FontScale

/** The names under which the Baidu news loaders read the registry and call the feed loader. */
internal typealias FeedResultConsumer = ContinuationConsumer<Any>
internal val ComponentRegistry.current get() = getCurrent()
internal val ComponentRegistry.isEnabled get() = enabled
internal val app.registry.model.TransitionInfo.key get() = name
internal fun ComponentRegistry.getFontScale() = FontScale.getInstance()
internal suspend fun BaiduNewsFeedLoader.Companion.loadFeedAd(
    repository: BaiduNewsFeedLoader, page: Int, pixelRatio: String, eventHandler: KeyValuePair,
    feedType: Int, extraParams: String?
) = loadFeedAd(repository, page, pixelRatio, eventHandler, feedType, extraParams)

// The cache files under the names that the history and cache readers and writers call.
internal fun NewsCache.getCacheFile(key: String): java.io.File = getFile(key)
internal fun NewsCache.Companion.getCacheFile(cache: NewsCache, key: String): java.io.File = cache.getFile(key)
internal fun News360Impl.Companion.getCacheFile(impl: News360Impl, channel: String): java.io.File = impl.getCacheFile(channel)
