package app.net.cache.feed

// The feed API's answer envelope (errno and data), under the names that the tab and feed requests use.
typealias TabResponse<T> = ApiResponse<T>

// The feed request's answer: the envelope of a versioned list (res, version).
typealias FeedResponse<T> = ResultObservable<VersionedResult<T?>?>

// The envelope's data, under the name that the feed mappers read it by.
val <T> ApiResponse<T>.value: T? get() = data
