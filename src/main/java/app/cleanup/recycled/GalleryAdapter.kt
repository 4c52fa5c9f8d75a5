/*
 * Binds each MediaItem2 to a grid cell: subtitle is loaded as a center-cropped bitmap into the
 * thumbnail, and checkLayout is shown only when path equals a value decoded at bind time.
 * onCreateViewHolder inflates a fixed cell layout, and debounced clicks pass the view, position
 * and item to onItemClickListener when one is set.
 */
package app.cleanup.recycled

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.PhotoPlayBinding
import app.gallery.model.MediaItem2
import app.app.core.view.setDebouncedClickListener
import app.ui.base.binding.BaseBindingAdapter
import app.image.loader.ImageLoader

/**
 * The item type allows null, but bindData and the click handler both cast with as MediaItem2, so
 * any element that is bound or clicked must be non-null.
 */
internal class GalleryAdapter : BaseBindingAdapter<MediaItem2?>() {
    inner class GalleryViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(data: Any) {
            val item = data as MediaItem2
            // thumbnail(0.33f) also requests a copy at one third of the target size, which can
            // show before the full image finishes.
            ImageLoader.with((binding as PhotoPlayBinding).thumbnailView)
                .asBitmap()
                .load(item.subtitle)
                .thumbnail(0.33f)
                .centerCrop()
                .into((binding as PhotoPlayBinding).thumbnailView)
            // Both branches set visibility, so a reused holder never keeps the check state of the
            // item it showed before.
            if (item.path == OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 166)) {
                (binding as PhotoPlayBinding).checkLayout.visibility = View.VISIBLE
            } else {
                (binding as PhotoPlayBinding).checkLayout.visibility = View.GONE
            }
        }

        init {
            setDebouncedClickListener(view) { view: View ->
                val listener = onItemClickListener
                if (listener != null) {
                    // layoutPosition is read when the click happens, so it indexes the list as
                    // currently laid out.
                    val position = layoutPosition
                    listener.onItemClick(
                        view,
                        position,
                        adapter.items[position] as MediaItem2
                    )
                }
            }
        }
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return GalleryViewHolder(
            inflater.inflate(
                app.app.cleanup.R.layout.cleanupx_item_gallery,
                parent,
                false
            )
        )
    }
}
