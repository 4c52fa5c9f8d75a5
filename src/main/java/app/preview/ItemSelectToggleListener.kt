/*
 * Toggles a tapped item in the JobManager's shared selection. It copies the current selection,
 * adds the item if absent or removes it if present, and then writes the whole list back.
 */
package app.preview

import android.view.View
import app.cleanup.recycled.RecycledAdapter
import app.entity.CacheEntry
import app.gallery.jobqueue.JobManager

class ItemSelectToggleListener : RecycledAdapter.OnItemClickListener<CacheEntry> {
    override fun onItemClick(view: View, position: Int, item: CacheEntry) {
        val clickedItem = item as CacheEntry

        val jobManager = JobManager.instance
        val currentList = mutableListOf<CacheEntry>()

        // A null selection is treated as empty, so the first tap selects the item.
        val existingItems = jobManager.listeners.selectedItems()
        if (existingItems != null) {
            currentList.addAll(existingItems)
        }

        if (!currentList.contains(clickedItem)) {
            currentList.add(clickedItem)
        } else {
            // remove drops only the first equal entry.
            currentList.remove(clickedItem)
        }

        jobManager.listeners.updateSelected(currentList)
    }
}
