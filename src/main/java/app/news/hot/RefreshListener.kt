package app.news.hot

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pulling the list down loads the hot list again. */
class RefreshListener(private val host: HotNewsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        host.refreshData()
    }
}
