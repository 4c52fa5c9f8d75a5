/*
 * Keeps one shared, ordered FileItem selection and republishes it through a SingleLiveEvent after
 * every call, even one that changes nothing.
 */
package app.selection

import app.content.model.FileItem
import app.lifecycle.SingleLiveEvent
import kotlin.LazyThreadSafetyMode

class SelectionManager {
    /**
     * Each item appears at most once through these methods, and insertion order is kept.
     */
    val selectedItems = mutableListOf<FileItem>()
    val selectedItemsLiveData = SingleLiveEvent<List<FileItem>>();


    fun clearSelection() {
        selectedItems.clear()
        selectedItemsLiveData.setValue(selectedItems)
    }

    /**
     * Example: selection [a,b,c] with newItems [b,d] gives [a,c,b,d] when replace is true and
     * [a,b,c,d] otherwise.
     */
    fun updateSelection(newItems: List<FileItem>, replace: Boolean) {
        // Removing first re-appends the given items at the end of the selection
        if (replace)
            selectedItems.removeAll(newItems)
        for (item in newItems) {
            if (!selectedItems.contains(item))
                selectedItems.add(item)
        }
        selectedItemsLiveData.setValue(selectedItems)
    }

    /**
     * Example: on [a,b], toggling b leaves [a], while toggling c gives [a,b,c].
     */
    fun toggleSelection(item: FileItem) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        selectedItemsLiveData.setValue(selectedItems)
    }

    fun deselect(item: FileItem) {
        if(selectedItems.contains(item)){
            selectedItems.remove(item)
        }
        selectedItemsLiveData.setValue(selectedItems);
    }

   companion object {
        /**
         * NONE skips synchronization; all three accessors return this one instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }
        fun getInstance() = instanceLazy.value
        fun instance() = instanceLazy.value
        @get:JvmName("instanceValue")
        val instance get() = instanceLazy.value
    }
}
