/*
 * Keeps one shared, observable list of CacheEntry items in a SingleLiveEvent. Both update methods
 * copy the current value, treating null as empty. They edit the copy and assign it back, so
 * observers always receive a new list.
 */
package app.gallery.jobqueue

import app.entity.CacheEntry
import app.lifecycle.SingleLiveEvent
import kotlin.LazyThreadSafetyMode

class JobManager {
    val listeners = SingleLiveEvent<List<CacheEntry>>()

    companion object {
        // Created on first access, with no locking.
        val instance: JobManager by lazy(mode = LazyThreadSafetyMode.NONE) {
            JobManager()
        }
    }


    fun removeListener(item: CacheEntry) {
        val items = ArrayList<CacheEntry>()
        val current = listeners.value
        current?.run {
            items.addAll(this)
        }
        if (items.contains(item)) {
            // Only the first equal element is removed; any duplicates stay.
            items.remove(item)
        }
        listeners.value = items

    }

    fun updateListeners(changed: List<CacheEntry>, remove: Boolean) {
        val items = ArrayList<CacheEntry>()
        val current = listeners.value
        current?.run {
            items.addAll(this)
        }
        // removeAll drops every element equal to one in changed, while adding skips items already
        // present.
        if (remove) {
            items.removeAll(changed)
        } else {
            changed.forEach {
                if (!items.contains(it)) {
                    items.add(it)
                }
            }
        }
        listeners.value = items
    }
}
