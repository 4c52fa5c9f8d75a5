package app.net.cache.feed

import ads.config.model.AdConfig

// The feed's log holder, a tab's code and the ad config's SDK type under the names that ElapsedTimeEmitter,
// FeedPagerAdapter and FeedContract use.

typealias TraceLog = DefaultSettings

internal val TabInfo.code: String
    get() = c

internal fun AdConfig.setSdkType(type: String) {
    sdkType = type
}
