package app.net.cache.feed.cpu

/** The feed repository's source type, under the package that the feed's ad source (AdGridPart) imports it from. */
object FeedRepository {
    typealias CpuFeedCallback = app.net.cache.feed.FeedRepository.CpuFeedCallback
}
