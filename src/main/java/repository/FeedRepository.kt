package repository

// The feed source (a page of feed entries a request) under the name that the feed view model takes.
typealias FeedRepository = app.net.cache.feed.FeedRepository.CpuFeedCallback
