package adsdk.core.api.ad.loader.view

// A loaded banner ad under the name that the ad loader's resolver returns.
typealias AdListener = app.ad.host.AdListener
