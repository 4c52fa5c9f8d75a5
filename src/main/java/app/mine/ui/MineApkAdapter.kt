/*
 * Binds EmptyToken items to mine_item_menu_apk rows through MenuEntryBinding. Debounced row clicks
 * go to the adapter's item click listener along with the row's position and item. Tokens of type 0
 * swap the Lottie icon for a fixed drawable.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.feature.mine.R
import app.menu.binding.MenuEntryBinding
import app.media.model.EmptyToken
import app.city.adapter2.data
import app.ui.base.binding.BaseBindingAdapter
import app.main.util.ext.setDebouncedClickListener

class MineApkAdapter : BaseBindingAdapter<EmptyToken>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return MineApkViewHolder(layoutInflater.inflate(R.layout.mine_item_menu_apk, viewGroup, false))
    }

    inner class MineApkViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // The click handler is registered once per holder in init. It therefore reads the
            // position and item when the click happens, not when the row is bound, so recycled
            // holders report their current row.
            itemView.setDebouncedClickListener { view ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    val item = this@MineApkAdapter.adapter.data[position] as EmptyToken
                    listener.onItemClick(view, position, item)
                }
            }
        }

        override fun bindData(data: Any) {
            val emptyToken = data as EmptyToken
            (binding as MenuEntryBinding).item = emptyToken
            // Only type 0 changes icon visibility. For other types, both icon views keep the
            // visibility set by the layout or by an earlier bind of this reused holder.
            if (emptyToken.type == 0) {
                (binding as MenuEntryBinding).iconLottie.visibility = View.GONE
                (binding as MenuEntryBinding).iconView.visibility = View.VISIBLE
                (binding as MenuEntryBinding).iconView.setImageResource(R.drawable.mine_icon_god_of_wealth)
            }
        }
    }
}
