package app.news.hot

import android.view.View
import androidx.lifecycle.Observer
import app.content.model.Choice
import app.registry.model.ContentInfo

/** Shows the first page of the hot list, or the error layout when it is empty or failed. */
class RefreshResultObserver(private val host: HotNewsFragment) : Observer<Choice<List<ContentInfo>>> {
    override fun onChanged(result: Choice<List<ContentInfo>>) {
        val binding = host.binding
        binding.refreshLayout.isRefreshing = false
        val list = result.value
        if (result.isZero && !list.isNullOrEmpty()) {
            if (binding.refreshRecycler.adapter == null) {
                binding.refreshRecycler.adapter = host.repository
            }
            host.repository.setItems(host.viewModel.loadNews(true, list))
        } else if (binding.refreshRecycler.adapter == null || host.repository.itemCount <= 1) {
            binding.errorLayout.dismissing.visibility = View.VISIBLE
        }
    }
}
