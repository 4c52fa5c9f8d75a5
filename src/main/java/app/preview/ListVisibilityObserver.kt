/*
 * Copies each emitted photo list into the fragment's items, switches between an empty-state view
 * and the list views, and then refreshes the adapter.
 */
package app.preview

import android.view.View
import androidx.lifecycle.Observer
import app.entity.CacheEntry
import app.util.text.TextHelpers

class ListVisibilityObserver<T>(private val binding: RecycledPhotoFragment) : Observer<Any> {

    override fun onChanged(listData: Any) {
        val photos = listData as List<CacheEntry>

        binding.items.clear()
        binding.items.addAll(photos)

        // For an empty list, commentListener is shown and groupId, itemPosition and loadStartTime
        // are hidden. A non-empty list reverses each of these.
        if (binding.items.isEmpty()) {
            binding.binding.commentListener.visibility = View.VISIBLE
            binding.binding.groupId.visibility = View.GONE
            binding.binding.itemPosition.visibility = View.GONE
            binding.binding.loadStartTime.visibility = View.GONE
        } else {
            // commentListener is hidden with View.GONE through TextHelpers.setLayoutVisibility,
            // not by direct assignment.
            TextHelpers.setLayoutVisibility(ByteArray(0), 104, binding.binding.commentListener, View.GONE)
            binding.binding.groupId.visibility = View.VISIBLE
            binding.binding.itemPosition.visibility = View.VISIBLE
            binding.binding.loadStartTime.visibility = View.VISIBLE
        }

        // notifyDataSetChanged redraws every row, since no per-item diff is computed.
        binding.adapter.setItems(binding.items)
        binding.adapter.notifyDataSetChanged()
    }
}
