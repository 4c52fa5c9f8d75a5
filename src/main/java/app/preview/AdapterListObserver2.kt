/*
 * Mirrors each emitted list into the owner's items, then calls onItemsReloaded and gives that
 * shared list to both adapters before fully redrawing each one.
 */
package app.preview

import androidx.lifecycle.Observer
import app.preview.viewer.PreviewViewModel

class AdapterListObserver2<T : Any>(@JvmField val owner: PreviewViewModel) : Observer<List<T>> {
    override fun onChanged(t: List<T>) {
        owner.items.clear()
        owner.items.addAll(t)
        owner.onItemsReloaded()
        owner.getMainAdapter().setItems(owner.items)
        owner.getSecondaryAdapter().setItems(owner.items)
        owner.getMainAdapter().notifyDataSetChanged()
        owner.getSecondaryAdapter().notifyDataSetChanged()
    }
}
