package app.net.cache.feed

/** A feed row under the name that the feed adapters read it by. */
typealias TabItemBase = FeedItem
