/*
 * Recycler adapter for cleanup menu rows, each bound from a MediaItem2. onCreateViewHolder
 * inflates the menu layout, and MenuViewHolder both reports clicks and binds data. Binding
 * switches on the item's detail. A detail with a nonzero duration gives an extended title, an
 * active action button and a clickable row. Otherwise the row shows the plain title, a bare action
 * label and cannot be clicked.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.classify.binding.FeedCallback
import app.data.MediaItem2
import app.network.setDebouncedClickListener
import app.ui.base.binding.BaseBindingAdapter
import app.util.format.SizeFormatter
import app.util.text.BuilderDecoder
import codec.strings.ByteDecoder

class CleanupMenuAdapter : BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_menu, parent, false)
        return MenuViewHolder(view)
    }

    inner class MenuViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // Reports the current layout position and the item stored there in the adapter's list;
            // bindData can switch this off through isClickable.
            itemView.setDebouncedClickListener { v ->
                onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as MediaItem2)
            }
        }

        override fun bindData(data: Any) {
            val item = data as MediaItem2
            val binding = binding as FeedCallback

            // The item's size value is used as a drawable resource id for the icon.
            binding.icon.setBackgroundResource(item.size)

            val detail = item.detail
            // A missing detail and a zero duration both fall to the inactive branch.
            if (detail != null && detail.duration != 0L) {
                // The title joins the item title and a decoded separator, then appends the same
                // duration value formatted first as a size and then as a duration.
                binding.title.text = BuilderDecoder.newBuilderDecodedView(byteArrayOf(), 85, binding.title)
                    .append(item.title)
                    .append(ByteDecoder.decodeString(byteArrayOf(), 44))
                    .append(SizeFormatter.instance.formatSize(detail.duration))
                    .append(SizeFormatter.instance.formatDuration(detail.duration))
                    .toString()

                itemView.isClickable = true
                binding.action.text = ByteDecoder.decodeString(byteArrayOf(), 203)
                binding.action.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            } else {
                binding.title.text = item.title
                binding.action.text = ByteDecoder.decodeString(byteArrayOf(), 106)
                binding.action.background = null
                // Without this, a recycled row that was active before would still accept clicks.
                itemView.isClickable = false
            }

            binding.summary.text = item.summary
        }
    }
}
