package ads.fragment.loader

/** The queue of scene ad pages, under the name that the ad place check reaches it by. */
typealias PackageInstallTask = ads.gate2.NetworkAdsProvider
