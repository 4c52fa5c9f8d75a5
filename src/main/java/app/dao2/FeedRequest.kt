package app.dao2

// A cached page (TimeKey) under the name that PageStore uses.
typealias FeedRequest = TimeKey
