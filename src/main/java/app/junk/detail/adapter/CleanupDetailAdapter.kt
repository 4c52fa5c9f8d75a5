/*
 * Shows a list of SyncRecord rows using ImageTextBinding2. Each row binds its record as the view
 * model and shows the record's timestamp, formatted, in the second text. Clicks on the row or on
 * its first image go to the adapter's item listener, along with the clicked record.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.format.SizeFormatter
import app.config.model.SyncRecord
import app.network.setDebouncedClickListener
import app.res.anim.LayoutIds
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding3.ImageTextBinding2

class CleanupDetailAdapter : BaseBindingAdapter<SyncRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanup_item_junk_detail_parent, parent, false)
        return DetailViewHolder(view)
    }

    /**
     * The holder is its own click listener, so a click on the whole row and a click on imageFirst
     * both reach the same onClick and report the same record.
     */
    inner class DetailViewHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {
        init {
            setDebouncedClickListener(itemView, this)
            (binding as ImageTextBinding2).imageFirst.setDebouncedClickListener(this)
        }

        override fun bindData(data: Any) {
            val record = data as SyncRecord
            (binding as ImageTextBinding2).setViewModel(record)
            (binding as ImageTextBinding2).textSecond.setText(
                SizeFormatter.formatTime(record.timestamp)
            )
        }

        override fun onClick(v: View) {
            val listener = onItemClickListener
            if (listener != null) {
                // The position is read when the click happens, so the record comes from the
                // adapter's current list at the row's present position.
                val pos = layoutPosition
                val item = getAdapter().getItems().get(pos)
                listener.onItemClick(v, pos, item as SyncRecord)
            }
        }
    }
}
