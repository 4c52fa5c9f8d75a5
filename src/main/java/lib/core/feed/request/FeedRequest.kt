package lib.core.feed.request

// A request for a feed page: its kind and the binding that shows it.
data class FeedRequest(val kind: Int, val binding: Any)
