package app.news.hot

import app.ad.banner.BannerAd
import app.content.model.Choice
import app.news.NewsDataSource

/** The names under which the hot-news page calls its view model, its source and the banner ads. */
internal fun HotNewsViewModel.launchLoad(isRefresh: Boolean) = loadHotNews(isRefresh)
internal suspend fun NewsDataSource.fetchHotNews(page: Int, channelId: String) = loadHotNews(page)
internal fun Choice<*>.isZero() = isZero
internal fun BannerAd.showBannerAd(adSource: String) = showAdSilently(adSource)
