/*
 * Recycler adapter that inflates one gallery preview layout per row and binds each MediaItem2 into
 * a photo view. Each holder installs a debounced click listener that, when the adapter has an item
 * click listener, looks up the item at the holder's current position and forwards the view,
 * position and item. Binding loads the item's subtitle with Glide and shows the draw item only
 * when the item's path equals a decoded string.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec.base64.Base64Decoder
import app.gallery.PreviewState
import app.gallery.model.MediaItem2
import app.network.setDebouncedClickListener
import app.res.anim.LayoutIds
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding2.PhotoViewBinding
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoViewAttacher

class GalleryPreviewAdapter : BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        return GalleryPreviewHolder(
            inflater.inflate(
                LayoutIds.cleanupx_item_gallery_preview,
                parent,
                false
            )
        )
    }

    inner class GalleryPreviewHolder(
        itemView: View
    ) : BindingViewHolder(itemView) {

        init {
            itemView.setDebouncedClickListener {
                onItemClickListener?.let { listener ->
                    val pos = layoutPosition
                    val item = adapter.data[pos] as MediaItem2
                    listener.onItemClick(it, pos, item)
                }
            }
        }

        override fun bindData(data: Any) {
            val item = data as MediaItem2
            val binding = binding as PhotoViewBinding
            // The photo view attacher is refreshed only once for all holders
            if (!PreviewState.photoViewUpdated) {
                PhotoViewAttacher(binding.dismissing).update()
                PreviewState.photoViewUpdated = true
            }
            Glide.with(binding.dismissing)
                .load(item.subtitle)
                .thumbnail(0.33f)
                .into(binding.dismissing)

            if (item.path == Base64Decoder.decodeWithKey(byteArrayOf(), 53)) {
                binding.drawItem.visibility = View.VISIBLE
            } else {
                binding.drawItem.visibility = View.GONE
            }
        }
    }
}
