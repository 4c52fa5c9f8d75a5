package app.ad.callback.view

/** One loaded ad in the pool, under the name that the loaders and the pool take it by. */
typealias NativeAdLoader = AdListener
