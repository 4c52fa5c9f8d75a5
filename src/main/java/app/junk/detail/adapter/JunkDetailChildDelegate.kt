/*
 * Shows each ConnectionState<MediaItem2> as one RecyclerView row. The holder inflates the junk
 * detail child layout and fills in the state's icon, text, optional label and formatted size.
 * Debounced taps on the right icon go to the adapter's item click listener, along with the row
 * position and item.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lib.util.io.file.size.text.SizeFormatter
import app.ui.base.binding.BaseBindingAdapter
import app.ui.common.click.setDebouncedClickListener
import app.res.anim.LayoutIds
import app.ui.binding3.ScaleTextItemBinding
import app.config.model.ConnectionState
import app.content.model.MediaItem2

class JunkDetailChildDelegate : BaseBindingAdapter<ConnectionState<MediaItem2>>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder = JunkDetailChildViewHolder(inflater.inflate(LayoutIds.cleanup_item_junk_detail_child, group, false))

    /**
     * The click listener is attached once in init rather than in bindData, so rebinding a recycled
     * holder does not register it again.
     */
    inner class JunkDetailChildViewHolder(view: View) : BindingViewHolder(view), View.OnClickListener {
        init {
            (binding as ScaleTextItemBinding).rightIcon.setDebouncedClickListener(this)
        }

        override fun bindData(item: Any) {
            val connectionState = item as ConnectionState<MediaItem2>
            (binding as ScaleTextItemBinding).bindItem(connectionState)

            (binding as ScaleTextItemBinding).leftIcon.setImageDrawable(connectionState.state.icon)
            (binding as ScaleTextItemBinding).primaryText.setText(connectionState.state.text)

            val extra = connectionState.state.extra
            // A null extra and a null label both become the empty string, so either case hides the
            // label below.
            val text = extra?.label ?: ""

            // The label is only shown when there is text for it
            (binding as ScaleTextItemBinding).labelText.apply {
                if (text.isNotEmpty()) {
                    visibility = View.VISIBLE
                    setText(text)
                } else {
                    // GONE rather than INVISIBLE, so the hidden label takes no layout space.
                    visibility = View.GONE
                }
            }
            (binding as ScaleTextItemBinding).secondaryText.text = SizeFormatter.format(connectionState.state.size)
        }

        override fun onClick(view: View) {
            // When no item click listener is set, the tap is ignored.
            onItemClickListener?.apply {
                // The position is read at click time, so a recycled holder reports the row it
                // currently shows, and the item is taken from the adapter's items at that index.
                val layoutPosition = layoutPosition
                val item = adapter.items[layoutPosition]
                onItemClick(view, layoutPosition, item as ConnectionState<MediaItem2>)
            }
        }
    }
}
