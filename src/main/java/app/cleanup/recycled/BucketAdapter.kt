/*
 * Binds each Setting to a card row in a RecyclerView. If label holds text, the row shows the check
 * layout and loads label as a rounded bitmap into the thumbnail; otherwise it shows the info
 * layout. Either way, value becomes the name and the icon follows isAbsolute. onCreateViewHolder
 * inflates a fixed row layout, and each holder's debounced click handler passes the view, the
 * position and that position's Setting to the adapter's onItemClickListener when one is set.
 */
package app.cleanup.recycled

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CardItemBinding
import app.gallery.model.Setting
import app.app.core.view.setDebouncedClickListener
import app.ui.base.binding.BaseBindingAdapter
import app.util.DensityUtil
import app.image.loader.ImageLoader
import app.image.loader.load.resource.bitmap.GlideRoundTransform
import app.image.loader.request.RequestOptions

internal class BucketAdapter : BaseBindingAdapter<Setting>() {
    /**
     * Every access casts the shared binding to CardItemBinding, so the inflated row must produce
     * that binding type or binding throws ClassCastException.
     */
    inner class BucketViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(data: Any) {
            val setting = data as Setting
            // Corners are rounded by 8 dp and the decode size is capped at 300 by 300 dp, both
            // turned into pixels by DensityUtil so they scale with screen density.
            val options = RequestOptions.bitmapTransform(
                GlideRoundTransform(
                    DensityUtil.dpToPx(8f)
                )
            )
                .override(DensityUtil.dpToPx(300f), DensityUtil.dpToPx(300f))
            // The cover image is only loaded when the bucket has one.
            if (setting.label == null || setting.label.isEmpty()) {
                (binding as CardItemBinding).infoLayout.visibility = View.VISIBLE
                (binding as CardItemBinding).checkLayout.visibility = View.GONE
            } else {
                (binding as CardItemBinding).infoLayout.visibility = View.GONE
                (binding as CardItemBinding).checkLayout.visibility = View.VISIBLE
                // The placeholder and error drawables are the same, so a failed load looks like
                // one still in progress.
                ImageLoader.with((binding as CardItemBinding).thumbnailView)
                    .asBitmap()
                    .load(setting.label)
                    .apply(options)
                    .placeholder(app.app.cleanup.R.drawable.cleanup_gallery_images_placeholder)
                    .error(app.app.cleanup.R.drawable.cleanup_gallery_images_placeholder)
                    .into((binding as CardItemBinding).thumbnailView)
            }
            (binding as CardItemBinding).nameView.text = setting.value

            // Both branches set visibility because holders are reused, and a VISIBLE icon left
            // from an earlier row would otherwise stay.
            if (setting.isAbsolute()) {
                (binding as CardItemBinding).iconView.visibility = View.VISIBLE
            } else {
                (binding as CardItemBinding).iconView.visibility = View.GONE
            }
        }

        init {
            setDebouncedClickListener(view) { view: View ->
                val listener = onItemClickListener
                if (listener != null) {
                    // The position is read at click time rather than at bind time, so it matches
                    // the current layout even after items have moved.
                    val position = layoutPosition
                    listener.onItemClick(
                        view, position,
                        adapter.items[position] as Setting
                    )
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BucketViewHolder(
            inflater.inflate(
                app.app.cleanup.R.layout.cleanupx_item_bucket,
                parent,
                false
            )
        )
    }
}
