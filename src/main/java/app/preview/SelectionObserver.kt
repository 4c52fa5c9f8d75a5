/*
 * Copies a new selection into the host fragment and refreshes its selection UI. The received list
 * replaces host.selectedItems. Then the host items that are selected and whose path equals
 * host.sourceKey are counted, and the count is written into drawItem after decoded text, followed
 * by '张'. The checkbox and host.allSelected change only when the count crosses the full item
 * count, and finally the adapter redraws every row.
 */
package app.preview

import app.entity.CacheEntry
import app.lifecycle.Observer
import app.util.text.TextHelpers
import swipeBackLayout.ByteDecoder
import app.appcontext.getAppResources

internal class SelectionObserver<T>(
    private val host: RecycledPhotoFragment
) : Observer<Any> {
    override fun onChanged(value: Any) {
        // The cast is unchecked, so a value that is not a List throws at once, but wrong element
        // types are not caught here.
        val selected = value as List<CacheEntry>
        host.selectedItems.clear()
        host.selectedItems.addAll(selected)
        
        var count = 0
        for (item in host.items) {
            if (selected.contains(item) && 
                item.path == host.sourceKey &&
                item.path == host.sourceKey) {
                count++
            }
        }
        val countView = host.binding.drawItem
        countView.text = TextHelpers.decodeToBuilder(byteArrayOf(), 246, countView)
            .append(ByteDecoder.decode(byteArrayOf(), 198)).append(count)
            .append('张').toString()
        
        // With 3 items all counted and allSelected false, the box turns selected. With 2 of 3
        // counted while it is true, it turns back. An empty list never turns it on.
        val allSelected = count == host.items.size && !host.allSelected && host.items.isNotEmpty()
        if (allSelected) {
            val imageView = host.binding.dismissing
            imageView.background = getAppResources().getDrawable(
                R.drawable.cleanupx_checkbox_selected, null)
            host.allSelected = true
        } else if (count != host.items.size && host.allSelected) {
            val imageView = host.binding.dismissing
            imageView.background = getAppResources().getDrawable(
                R.drawable.cleanupx_checkbox_white_unselectd, null)
            host.allSelected = false
        }
        
        host.adapter.notifyDataSetChanged()
    }
}
