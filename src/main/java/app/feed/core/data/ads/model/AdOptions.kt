package app.feed.core.data.ads.model

// The news ad settings (ads.config.model.AdConfig), under the name that the news pager takes.
typealias AdOptions = ads.config.model.AdConfig
