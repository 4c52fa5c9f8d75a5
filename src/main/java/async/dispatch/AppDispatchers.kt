package async.dispatch

/** The app's coroutine dispatchers, under the name that the phrase page's coroutines switch threads by. */
typealias AppDispatchers = pageUrl.coroutine.AppDispatchers
