package app.news.cache

import app.news.NewsDataSource

/** The channel list under the name that the news cache loads it by. */
internal suspend fun NewsDataSource.loadTabs(page: Int) = loadChannelNews(page)
