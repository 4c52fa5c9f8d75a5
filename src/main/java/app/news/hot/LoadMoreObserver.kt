package app.news.hot

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState
import androidx.lifecycle.Observer
import app.content.model.Choice
import app.registry.model.ContentInfo

/** Adds the next page of the hot list, or marks the list as having no more. */
class LoadMoreObserver(private val host: HotNewsFragment) : Observer<Choice<List<ContentInfo>>> {
    override fun onChanged(result: Choice<List<ContentInfo>>) {
        val list = result.value
        if (list.isNullOrEmpty()) {
            host.binding.refreshLayout.setLoadState(LoadState.NO_MORE)
        } else {
            host.binding.refreshLayout.setLoadState(LoadState.NORMAL)
            host.repository.appendItems(host.viewModel.loadNews(false, list))
        }
    }
}
