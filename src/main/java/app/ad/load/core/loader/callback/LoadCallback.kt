package app.ad.load.core.loader.callback

// The ad load callback under the name that the ad loader extends.
typealias LoadCallback = ad.listener.events.AdLoadCallback
