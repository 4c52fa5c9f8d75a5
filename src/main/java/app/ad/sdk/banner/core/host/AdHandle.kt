package app.ad.sdk.banner.core.host

// A loaded banner ad, shown and closed through the ad listener, under the name its loaders return.
typealias AdHandle = app.ad.host.AdListener
