package app.news.hot

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

/** Reaching the end of the list loads the next page. */
class HideLoadingCallback(private val host: HotNewsFragment) : XSwipeRefreshLayout.OnLoadListener {
    override fun onLoad() {
        host.viewModel.loadHotNews(false)
    }
}
