package app.net.cache.feed

// The feed API's answer envelope (errno and data), under the names that the tab and feed requests use.
typealias TabResponse<T> = ApiResponse<T>

typealias FeedResponse<T> = ApiResponse<T>
