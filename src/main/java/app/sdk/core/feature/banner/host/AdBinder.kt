package app.sdk.core.feature.banner.host

// What an item resolver binds: a loaded banner ad, or null when none was loaded.
typealias AdBinder = app.ad.host.AdListener?
