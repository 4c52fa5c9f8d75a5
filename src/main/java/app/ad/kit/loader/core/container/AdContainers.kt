package app.ad.kit.loader.core.container

// The view group that an ad is shown in, as the host that the ad loaders take.
typealias AdContainers = app.ad.banner.AdContainer
