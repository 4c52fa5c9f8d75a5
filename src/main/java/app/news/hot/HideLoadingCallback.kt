package app.news.hot

import app.ui.retry.RetryCallback

/** Reaching the end of the list loads the next page. */
class HideLoadingCallback(private val host: HotNewsFragment) : RetryCallback {
    override fun retry() {
        host.viewModel.loadHotNews(false)
    }
}
