package app.news.lib.ui.feed

// A feed row under the name that the feed adapters and the ad launcher import.
typealias FeedItem = app.net.cache.feed.FeedItem
