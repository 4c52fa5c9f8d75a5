/*
 * Forwards a long press on a city header row to the adapter's long-click listener with the row
 * position and its header item, and always consumes the press.
 */
package app.weather.city.adapter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CityLongClickListener (private val holder : CityHeaderViewBinder.CityHeaderViewHolder) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Skips rows that are no longer in the adapter.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            holder.adapter.onItemLongClickListener
                ?.let { longClickListener ->
                    val position = holder.layoutPosition
                    val item =
                        holder.adapter.adapter.items[position] as CityHeaderBean
                    longClickListener.onItemLongClick(v, position, item)
                }
        }
        return true
    }

}
