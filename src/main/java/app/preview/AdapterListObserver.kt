/*
 * Mirrors each emitted list into the view model's LoadingLayout. The layout is created lazily on
 * the first emission and wired to a DragItemBinder that receives this observer.
 */
package app.preview

import androidx.lifecycle.Observer
import app.entity.CacheEntry
import app.gallery.dialog.click.LoadingLayout
import gallery.preview.screen.PreviewViewModel

class AdapterListObserver<T>(val viewModel: PreviewViewModel) : Observer<Any> {

    override fun onChanged(listData: Any) {
        val mediaItems = listData as List<CacheEntry>

        if (viewModel.loadingLayout == null) {
            viewModel.loadingLayout = LoadingLayout().also {
                it.setListener(DragItemBinder(this))
            }
        }

        viewModel.loadingLayout?.let {
            // Clearing before adding replaces the contents, so an empty emission leaves the
            // adapter empty.
            it.items.clear()
            it.items.addAll(mediaItems)
            it.adapter.setItems(it.items)
            it.adapter.notifyDataSetChanged()
        }
    }
}
