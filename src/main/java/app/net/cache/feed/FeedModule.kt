package app.net.cache.feed

/** The feed page's provider module: what [CheckedProvider] hands the feed callback on from. */
class FeedModule

/** What a feed page is called back through, as the page's providers hand it on. */
interface FeedCallback
