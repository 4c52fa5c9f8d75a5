package app.ads.plaque

/** The ad page's factory (one ad shown on its own page), under the name that the page router gives it for the plaque key. */
typealias PlaqueFragmentFactory = ad.unlock.fragment.ProxyFragmentFactory
