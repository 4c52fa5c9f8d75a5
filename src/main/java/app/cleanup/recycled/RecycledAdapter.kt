/*
 * Binds CacheEntry items into RecyclerView rows. ItemViewHolder's bindData sets the checkbox from
 * JobManager's selected items, shows elapsed days, loads a thumbnail and toggles a badge. Row
 * clicks go to onItemClickListener and selection-area clicks go to listener; both get the view,
 * the layout position and the entry at that position.
 */
package app.cleanup.recycled

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.codec.base64.Base64Decoder
import app.codec.text.TextDecoder
import app.entity.CacheEntry
import app.gallery.jobqueue.JobManager
import app.image.ImageLoader
import app.network.onDebouncedClick
import app.preview.GalleryLayouts
import app.preview.MediaRepository
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding2.FeedApi
import app.util2.ElapsedDays

class RecycledAdapter : BaseBindingAdapter<CacheEntry>() {

    /**
     * Gets only clicks on the selection area; while null, those clicks do nothing.
     */
    var listener: OnItemClickListener<CacheEntry>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(GalleryLayouts.cleanupx_item_recycled, container, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView)
    {
        override fun bindData(item: Any) {
            val binding = this.binding as FeedApi
            item as CacheEntry

            // A null selection set and a set without this entry both show the unselected checkbox.
            if (JobManager.instance.listeners.getSelectedItems()?.contains(item) == true)
                binding.statusIconBackground.setBackgroundResource(MediaRepository.cleanupx_checkbox_selected)
            else
                binding.statusIconBackground.setBackgroundResource(MediaRepository.cleanupx_checkbox_unselected)

            // Skipped when expiresAt is null, so a reused row keeps the text it showed before.
            item.expiresAt?.let { binding.itemOrderNumber.text = ElapsedDays.daysSince(item.expiresAt).toString() + Base64Decoder.decode(byteArrayOf(), 245) }
            ImageLoader.with(binding.videoThumbnail).placeholder().load(item.timeText).into(binding.videoThumbnail)
            with(binding.markerBadge) {
                // The badge shows only when path equals the decoded string; any other path hides
                // it.
                if (item.path == TextDecoder.decode(byteArrayOf(), 25))
                    visibility = View.VISIBLE
                else
                    visibility = View.GONE
            }
        }

        init {
            itemView.onDebouncedClick {
                // The position is read when the click happens, so the item lookup uses the row's
                // current place in the list.
                val bindingAdapterPosition = this.layoutPosition
                onItemClickListener?.onItemClick(it, bindingAdapterPosition, adapter.items()[bindingAdapterPosition] as CacheEntry)
            }
            (binding as FeedApi).selectionLayout.onDebouncedClick {
                val bindingAdapterPosition = this.layoutPosition
                listener?.onItemClick(it, bindingAdapterPosition, adapter.items()[bindingAdapterPosition] as CacheEntry)
            }
        }
    }

    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
