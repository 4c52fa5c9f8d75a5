package app.dispatcher

// The app's dispatchers under the name that BgImageObserver imports them by.
typealias AppDispatchers = pageUrl.dispatchers.AppDispatchers
