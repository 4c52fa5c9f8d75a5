/*
 * Supplies the feed and its category tabs as Observables for one channel. Both calls read lsn, app
 * version and app id from AppProxy, and device id and session key from FeedRepository. They then
 * call its feedService and map the response.
 */
package app.net.cache.feed

import app.debug.AppProxy

import io.reactivex.rxjava3.core.Observable

/**
 * Feed 请求
 */
class ApiDataSource constructor(val channel: String) : FeedRepository.CpuFeedCallback {

    override fun fetchFeed(page: Int, pageSize: Int): Observable<List<FeedEntry>> {
        // run makes feedService, deviceId and sessionKey resolve on the repository instance.
        return FeedRepository.instance.run {
            val appProxy = AppProxy.instance
            val lsn = appProxy.lsn
            val appVersion = appProxy.appVersion
            val appId = appProxy.appId
            feedService.getFeed(
                lsn,
                appVersion,
                channel,
                deviceId,
                sessionKey,
                appId
            ).map(FeedListMapper.instance)
        }
    }

    override fun fetchCategories(): Observable<List<TabInfo>> {
        val feedRepository = FeedRepository.instance
        val appProxy = AppProxy.instance
        val lsn = appProxy.lsn
        val appVersion = appProxy.appVersion
        val appId = appProxy.appId
        // 有缓存时直接返回缓存
        val cachedCategories = FeedRepository.categoryCache.get()
        return if (cachedCategories != null) {
            Observable.just(cachedCategories)
        } else {
            val feedService = feedRepository.feedService
            feedService.getCategories(
                lsn,
                appVersion,
                feedRepository.deviceId,
                feedRepository.sessionKey,
                appId
            ).map(ListOrEmptyMapper.instance)
        }
    }
}
