/*
 * Adapter that shows MediaItem2 entries in the gallery preview cell. Each holder loads a thumbnail
 * from the item's subtitle into the dismissing view. It then shows or hides the drawItem icon by
 * comparing the item's path with a decoded string. A click on the whole row goes to
 * onItemClickListener with the row's current position and item.
 */
package app.cleanup.recycled

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.preview.GalleryLayouts
import app.ui.binding2.PhotoViewBinding
import app.gallery.model.MediaItem2
import app.feature.common.network.setOnDebouncedClick
import app.ui.base.binding.BaseBindingAdapter
import app.image.loader.ImageLoader
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

/**
 * 图库预览项适配器
 */
class ItemDelegate : BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(GalleryLayouts.cleanupx_item_gallery_preview, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
        /**
         * The listener is set once per holder and reads layoutPosition only when clicked, so it
         * reports the row the holder is bound to at that moment.
         */
        init {
            // 点击整项时回调当前位置的数据
            itemView.setOnDebouncedClick { view ->
                onItemClickListener?.onItemClick(view, layoutPosition, adapter.items[layoutPosition] as MediaItem2)
            }
        }

        /**
         * Both casts throw ClassCastException if the list holds something other than MediaItem2 or
         * the binding is not a PhotoViewBinding.
         */
        override fun bindData(data: Any) {
            val item = data as MediaItem2
            val binding = binding as PhotoViewBinding

            // 加载缩略图
            val request = ImageLoader.with(binding.dismissing)
                .load(item.subtitle)
                .thumbnail(0.33f)
                .build()
            request.into(binding.dismissing)

            // 按字段值决定是否显示图标
            if (item.path == Base64Decoder.decodeWithKey(byteArrayOf(), 86)) {
                // A matching path shows the icon, since 0 is the value of View.VISIBLE.
                TextHelpers.setImageVisibility(byteArrayOf(), 127, binding.drawItem, 0)
            } else {
                // Any other path hides it with 8, View.GONE's value; both branches must set
                // visibility because recycled holders keep the last state.
                TextHelpers.setImageVisibility(byteArrayOf(), 44, binding.drawItem, 8)
            }
        }
    }
}
