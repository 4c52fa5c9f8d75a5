/*
 * Starts a forced reload of the feed's view model when the user pulls to refresh.
 */
package app.net.cache.feed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class NewsFeedRefreshListener(private val presenter: NewsFeedFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        presenter.getViewModel().refresh(true)
    }
}
