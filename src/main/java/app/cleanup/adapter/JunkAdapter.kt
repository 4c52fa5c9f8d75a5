/*
 * Binds MediaGroup rows into a RecyclerView list. Each row shows the group name, a selected or
 * unselected box background chosen by the group's enabled flag, and a title built from decoded
 * text plus the group's total size. A debounced click on the icon view reports the view, the row
 * position and that row's MediaGroup to the adapter's onItemClickListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.classify.binding.TextPairBaseBinding
import app.codec.base64.Base64Decoder
import app.data.MediaGroup
import app.format.SizeFormatter
import app.network.setDebouncedClickListener
import app.ui.base.binding.BaseBindingAdapter
import app.ui.base.binding.BindingViewHolder
import app.util.text.TextHelpers

class JunkAdapter : BaseBindingAdapter<MediaGroup>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return JunkViewHolder(inflater.inflate(R.layout.cleanup_item_junk_classify, parent, false))
    }

    inner class JunkViewHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {

        /**
         * The holder itself is the click listener, so each view gets one listener at creation
         * instead of a new one on every bind.
         */
        init {
            (binding as TextPairBaseBinding).iconView.setDebouncedClickListener(this)
        }

        override fun bindData(data: Any) {
            val item = data as MediaGroup

            if (item.enabled) {
                (binding as TextPairBaseBinding).iconView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as TextPairBaseBinding).iconView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            (binding as TextPairBaseBinding).subtitleView.text = item.name
            val titleView = (binding as TextPairBaseBinding).titleView
            val builder = TextHelpers.newBuilderDecodedView(byteArrayOf(), 241, titleView)
                .append(Base64Decoder.decode(byteArrayOf(), 191))
            // The title is the decoded prefix, then the formatted size value, then its unit, with
            // nothing inserted between them.
            titleView.text = builder.append(SizeFormatter.formatValue(item.totalSize))
                .append(SizeFormatter.formatUnit(item.totalSize)).toString()
        }

        override fun onClick(v: View) {
            val listener = this@JunkAdapter.onItemClickListener
            // With no listener set the click is ignored; the item is looked up by layoutPosition
            // at click time, so it matches the row's current position rather than the position at
            // bind time.
            if (listener != null) {
                val position = layoutPosition
                listener.onItemClick(v, position, this@JunkAdapter.adapter.items()[position] as MediaGroup)
            }
        }
    }
}
