package app.news.cache

import app.news.NewsDataSource

/** The channel list under the name that the news cache loads it by. */
internal suspend fun NewsDataSource.loadTabs(page: Int) = loadChannelNews(page)

// The names under which NewsLoadManager loads a page, reaches the Baidu source and logs.
internal suspend fun NewsDataSource.load(channel: app.registry.model.KeyValuePair, page: Int) = loadMoreNews(channel, page)
internal suspend fun NewsDataSource.cacheTab(page: Int) = loadHotNews(page)
internal val app.news.baidu.BaiduNewsProvider.Companion.instance get() = instanceLazy.value
internal val app.fragment.DefaultFragmentSupport.logger get() = this
