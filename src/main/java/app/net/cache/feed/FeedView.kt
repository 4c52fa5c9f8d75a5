package app.net.cache.feed

/** What the feed's view model asks its page to show. */
interface FeedView {
    fun showLoading()

    fun refreshTabs()

    fun showEmpty()

    /** Shows the page at [index] of the feed. */
    fun showPage(index: Int)
}
