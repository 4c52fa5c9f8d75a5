package app.news.single

import app.main.news.impl.ui.page.single.RefreshListener as PageRefreshListener

/** The name under which NewsSingleFragment wires its list's refresh. */
typealias RefreshListener = PageRefreshListener

internal val NewsSingleViewModel.refreshResults get() = refreshResult
internal val NewsSingleViewModel.loadMoreResults get() = loadMoreResult
internal fun NewsSingleViewModel.lookupCache(key: String) = getBindParams(key)

// The names under which NewsPageLoader reads the list size and the cached news.
internal val app.fragment.ComponentRegistry.initialListSize get() = maxSize
internal val app.news.cache.NewsLoadManager.cache get() = getCache()
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> app.news.NewsDataSource.loadCache(channel: app.registry.model.KeyValuePair): T = loadCachedNews(channel) as T

// A line of a given logger, in the form that NewsLoadCoroutine writes it: AdLogger.info(logger, tag, message).
internal fun app.log3.Logger.Companion.info(logger: app.log3.Logger, tag: String, message: String) = logger.info(tag, message)
