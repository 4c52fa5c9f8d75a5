/*
 * Observes changes and refreshes a cleaning page from the view model's current items. It copies
 * those items into the fragment and then picks which views to show. An empty or null list shows
 * the empty view, hides the list views and registers a key pair with CacheKeyRegistry. Otherwise
 * the list views are shown. Both paths end by reapplying the sort mode with the first selected id.
 */
package app.clean.ui

import android.view.View
import app.classify.binding.CleanPageBinding
import app.clean.registry.CacheKeyRegistry
import app.content.model.MediaItem2
import app.lifecycle.Observer
import app.viewmodel.PageViewModel
import text.codec.StringDecoder

class CleanResultObserver<T>(val fragment: DocumentSortCleanFragment)
    : Observer<T>
{
    override fun onChanged(value: T) {
        // Throws ClassCastException if the value is not a MediaItem2.
        value as MediaItem2

        val model = fragment.mModel as PageViewModel
        val current = model.current
        // Items become null when the model has no current entry.
        fragment.items = current?.items

        // Null and empty lists are handled alike.
        if (fragment.items.isNullOrEmpty()) {
            val flagV1 = model.position

            val itemsStr = StringDecoder.decode(byteArrayOf(), 35)
            // The second key depends on the page position (2, 4 or any other)
            val emptyKey: String =
                when (flagV1) {
                    2 -> StringDecoder.decode(byteArrayOf(), 230)
                    4 -> StringDecoder.decode(byteArrayOf(), 70)
                    else -> StringDecoder.decode(byteArrayOf(), 29)
                }

            CacheKeyRegistry.register(itemsStr, emptyKey)

            // No items: show the empty view, hide the list views
            val bindingTmp = fragment.mBinding as CleanPageBinding
            bindingTmp.drawItem.visibility = android.view.View.VISIBLE
            bindingTmp.commentListener.visibility = android.view.View.GONE
            bindingTmp.itemPosition.visibility = android.view.View.GONE
        } else {
            val bindingTmp = fragment.mBinding as CleanPageBinding
            bindingTmp.drawItem.visibility = android.view.View.GONE
            bindingTmp.commentListener.visibility = android.view.View.VISIBLE
            bindingTmp.itemPosition.visibility = android.view.View.VISIBLE
        }

        // selectedIds needs at least one element; an empty list throws here.
        val firstId = fragment.selectedIds[0]
        DocumentSortCleanFragment.applySortMode(fragment, firstId)
    }
}
