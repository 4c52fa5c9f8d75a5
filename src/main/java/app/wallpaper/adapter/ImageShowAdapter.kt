/*
 * Shows image cards in a list: each bind wires a click handler, fills the caption and counters,
 * shows the loading text, sizes the image view from the item and starts a Glide load whose
 * listener hides the loading text when done. Clicks leave through the OnImageClickListener given
 * at construction.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.adapter.SceneBaseAdapter
import com.bumptech.glide.Glide
import com.common.ui.view.setOnClick
import com.main.feature.wallpaper.R
import app.card.model.ImageCardItem

// =================================================================================
// 图片展示适配器
// =================================================================================
internal class ImageShowAdapter(val listener: OnImageClickListener) :
    SceneBaseAdapter<WallpaperItemViewHolder, ImageCardItem>() {

    // 定义图片点击回调接口
    interface OnImageClickListener {
        /**
         * imageUrl is declared nullable, yet the click handler only calls this with a non-empty
         * URL.
         */
        fun onImageClick(view: View, position: Int, imageUrl: String?)
    }

    override fun onBindViewHolder(holder: WallpaperItemViewHolder, item: ImageCardItem) {
        // 设置图片点击事件
        holder.cardView.setOnClick(ImageClickHandler(this, holder, item))

        // 设置描述文字
        holder.imageText.text = item.imageText
        holder.userCount.text = item.userCount
        holder.zanCount.text = item.zanCount
        // 显示加载提示
        holder.loadingText.visibility = View.VISIBLE

        // 设置图片尺寸
        // 读取当前已有的 LayoutParams
        val layoutParams = holder.image.layoutParams
        // Both sizes are rewritten on every bind, so a recycled holder never keeps the previous
        // item's dimensions.
        layoutParams.width = item.imageWidth
        layoutParams.height = item.imageHeight

        // 将修改后的 LayoutParams 重新设置回 View
        holder.image.layoutParams = layoutParams

        // 使用 Glide 加载图片
        Glide.with(holder.image)
            .load(item.imageUrl)
            .override(item.imageWidth, item.imageHeight) // 明确指定目标尺寸
            .centerCrop()
            .listener(ImageLoadListener(holder))
            .into(holder.image)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperItemViewHolder {
        val view = inflater
            .inflate(R.layout.change_bg_item_show_image, parent, false)
        return WallpaperItemViewHolder(view)
    }
}
