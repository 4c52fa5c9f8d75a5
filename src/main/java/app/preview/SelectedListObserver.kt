/*
 * Syncs the activity's pages and pager adapter with each emitted selection, then returns the pager
 * to the page equal to webView.
 */
package app.preview

import androidx.lifecycle.Observer
import app.entity.CacheEntry
import bg.gallery.preview.PreviewActivity

class SelectedListObserver<T>(private val viewModel: PreviewActivity) : Observer<Any> {

    override fun onChanged(listData: Any) {
        val selectedItems = listData as List<CacheEntry>

        // finish() does not return, so the steps below still run for an empty list.
        if (selectedItems.isEmpty()) {
            viewModel.finish()
        }

        viewModel.pages.clear()
        viewModel.pages.addAll(selectedItems)
        viewModel.pagerAdapter.setItems(viewModel.pages)

        // Matches with == equality. The first match sets position, moves the pager there without
        // animation and reloads the preview data. With no match, position is unchanged.
        for ((index, p) in viewModel.pages.withIndex()) {
            if (viewModel.webView == p) {
                viewModel.position = index
                viewModel.binding.loadStartTime.setCurrentItem(viewModel.position, false)
                viewModel.loadPreviewData()
                break
            }
        }

        viewModel.pagerAdapter.notifyDataSetChanged()
    }
}
