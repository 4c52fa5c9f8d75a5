/*
 * Keeps the detail page's groups and flattens them into a row list plus a byte total, published as
 * two LiveData values. Click listeners change flags and then call refresh.
 */
package app.junk.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config.model.SyncRecord
import app.content.model.FileItem
import app.ui.base.binding.EventViewModel

class JunkDetailViewModel : EventViewModel() {

    val listEvent = MutableLiveData<List<Any>>()
    val sizeEvent = MutableLiveData<Long>()

    /**
     * The list is created on first access, and both list and junkItems return this same mutable
     * instance.
     */
    private val items = lazy { mutableListOf<SyncRecord>() }

    // The groups that the detail page fills and lists
    val list: MutableList<SyncRecord> get() = items.value

    /**
     * Adds up sizeBytes across the files, and an empty list gives 0.
     */
    fun sumSize(items: List<FileItem>): Long {
        return items.sumOf { it.sizeBytes }
    }

    fun refresh() {
        val ret = mutableListOf<Any>()
        var size = 0L
        // For example, a collapsed group with children of 100 (enabled) and 50 (disabled) yields
        // rows [group] and size 100.
        junkItems().forEach { item ->
            ret.add(item)
            item.entries?.let { children ->
                // children are listed only under an expanded group, but counted either way
                if (item.pinned) ret.addAll(children)
                children.forEach {
                    if (it.enabled) {
                        size += it.state.size
                    }
                }
            }
        }

        // setValue must run on the main thread, which the click-listener callers satisfy.
        listEvent.setValue(ret)
        sizeEvent.setValue(size)
    }

    fun junkItems(): List<SyncRecord> = items.value
}
