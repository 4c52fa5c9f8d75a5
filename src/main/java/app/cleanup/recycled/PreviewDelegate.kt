/*
 * Adapter that shows CacheEntry records in the same gallery preview cell. The thumbnail comes from
 * the entry's title. The drawItem icon is shown only when the entry's path equals a decoded
 * string. Clicks are taken only on that icon, not the whole row, and pass the current position and
 * entry to onItemClickListener.
 */
package app.cleanup.recycled

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.preview.GalleryLayouts
import app.entity.CacheEntry
import app.ui.binding2.PhotoViewBinding
import app.ui.base.binding.BaseBindingAdapter
import app.image.loader.ImageLoader
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

/**
 * 图库预览图适配器
 */
class PreviewDelegate : BaseBindingAdapter<CacheEntry>() {

    /**
     * 创建ViewHolder布局
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(GalleryLayouts.cleanupx_item_gallery_preview, parent, false)
        return PreviewViewHolder(view)
    }

    /**
     * ViewHolder类
     */
    inner class PreviewViewHolder(itemView: View) : BindingViewHolder(itemView) {

        /**
         * Gives code that holds only the holder a reference to its enclosing adapter.
         */
        val outer: PreviewDelegate
            get() = this@PreviewDelegate

        /**
         * 绑定缩略图和图标
         */
        override fun bindData(data: Any) {
            // Both casts throw ClassCastException if the list holds something other than
            // CacheEntry or the binding is not a PhotoViewBinding.
            val item = data as CacheEntry
            val binding = binding as PhotoViewBinding

            // 加载缩略图
            val request = ImageLoader.with(binding.dismissing)
                .load(item.title)
                .thumbnail(0.33f)
                .build()
            request.into(binding.dismissing)

            // 按字段值决定是否显示图标及其点击事件
            if (item.path == Base64Decoder.decodeWithKey(byteArrayOf(), 143)) {
                TextHelpers.setImageVisibility(byteArrayOf(), 251, binding.drawItem, 0)
                // The listener is reattached on each bind, and layoutPosition is read only when
                // clicked, so the position and entry sent are current.
                binding.drawItem.setOnClickListener {
                    onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as CacheEntry)
                }
            } else {
                // The icon is hidden with 8, View.GONE's value; visibility is set in both branches
                // because recycled holders keep their previous state.
                TextHelpers.setImageVisibility(byteArrayOf(), 6, binding.drawItem, 8)
            }
        }
    }
}
