package app.ad.loader.core.request.dispatch

// The ad load queue under the name that the config loader hands its requests to.
typealias AdListener = ad.loader.manager.AdLoadManager
