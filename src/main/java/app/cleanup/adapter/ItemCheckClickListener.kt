/*
 * Flips a filter's enabled flag on click, then passes onSelect the new flag, the adapter item at
 * the holder's current layout position and that position.
 */
package app.cleanup.adapter

import android.view.View
import app.data.ItemFilter

class ItemCheckClickListener(@JvmField val holder: MediaCategoryAdapter.ViewHolder, @JvmField val item: ItemFilter) : View.OnClickListener {
    override fun onClick(v: View?) {

        item.enabled = !item.enabled
        holder.adapter.onSelect.invoke(item.enabled, holder.adapter.adapterItems[holder.layoutPosition] as ItemFilter, holder.layoutPosition)
    }
}
