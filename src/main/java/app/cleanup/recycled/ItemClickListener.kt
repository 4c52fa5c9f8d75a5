package app.cleanup.recycled

import android.view.View
import app.entity.CacheEntry

/** Forwards a click on a preview item to the adapter's item click listener. */
class ItemClickListener(@JvmField val viewHolder: PreviewDelegate.PreviewViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val listener = viewHolder.outer.onItemClickListener
        if (listener != null) {
            val position = viewHolder.layoutPosition
            listener.onItemClick(
                view,
                position,
                viewHolder.outer.adapter.items.get(position) as CacheEntry
            )
        }
    }

}
