/*
 * Observer that applies a sort mode to a DocumentSortCleanFragment when the emitted value is one
 * of its selectedIds.
 */
package app.clean.ui

import app.lifecycle.Observer

class SelectionCountObserver<T : Object>(

    val owner: DocumentSortCleanFragment

) : Observer<Any> {

    /**
     * The value must be an Int or the cast throws; for example, 3 is applied only if selectedIds
     * contains 3, and other values are ignored.
     */
    override fun onChanged(count: Any?) {
        val count = count as Int

        if (owner.selectedIds.contains(count)) {

            DocumentSortCleanFragment.Companion.applySortMode(
                owner,
                count
            )
        }
    }
}
