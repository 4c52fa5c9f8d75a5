package app.net.cache.feed

import app.base.core.common.util.cache.ExpiringCache
import io.reactivex.rxjava3.core.Observable

// The feed repository and its parts under the names that the feed's API source (ApiDataSource) reads them by.
val FeedRepository.instance: FeedRepository get() = this

val FeedRepository.feedService: PagerApi get() = getFeedService()

val FeedRepository.deviceId: String get() = getDeviceId()

val FeedRepository.sessionKey: String get() = getSessionKey()

val FeedRepository.categoryCache: ExpiringCache<List<TabInfo>> get() = memoryCache

// The feed API's requests: a channel's messages and the tabs.
fun PagerApi.getFeed(lsn: String, version: String, channel: String, pid: String, cha: String, appId: String):
        Observable<FeedResponse<List<FeedEntry>>> = getMessages(lsn, version, channel, pid, cha, appId)

fun PagerApi.getCategories(lsn: String, version: String, pid: String, cha: String, appId: String):
        Observable<TabResponse<List<TabInfo>>> = getTabs(lsn, version, pid, cha, appId)

// The feed's default log under the names that the tab emitter (FragmentModelEmitter) writes to it by.
val DefaultSettings.instance: DefaultSettings get() = this

val DefaultSettings.valueStore: app.base.kit.common.util.log.Logger get() = defaultOptions
