package app.net.cache.core.config.model

// The news ad settings (whether ads go among the news, their app id) under the name that a feed page's params hold them by.
typealias FeedConfig = ads.config.model.AdConfig
