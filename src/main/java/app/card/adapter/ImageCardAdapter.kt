/*
 * Binds each ImageCardItem to one row layout: three text fields, a fixed-size image and a loading
 * label. convert shows the label, sizes the ImageView from the item's width and height, then
 * starts a Glide request. That request's ImageLoadListener hides the label once the image is
 * ready. Clicks on the card view are routed to the adapter's child-click listener.
 */
package app.card.adapter

import app.camera.compress.ItemIds
import app.camera.compress.LayoutIds
import app.card.model.ImageCardItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.ImageView

/** 展示图片卡片列表的适配器 */
class ImageCardAdapter(
    data: MutableList<ImageCardItem>
) :
    BaseQuickAdapter<ImageCardItem, BaseViewHolder>(
        LayoutIds.change_bg_item_show_image,
        data
    ) {
    init {
        // Registering the id here makes taps on the card view reach the child-click listener.
        addChildClickViewIds(ItemIds.item_card_view)
    }


    override fun convert(holder: BaseViewHolder, item: ImageCardItem) {
        holder.setText(ItemIds.item_tv_image_text, item.imageText)
        holder.setText(ItemIds.item_tv_user_count, item.userCount)
        holder.setText(ItemIds.item_tv_zan, item.zanCount)
        // The label is reset on every bind because a recycled holder may still have it hidden from
        // an earlier load.
        holder.setVisible(ItemIds.item_tv_loading, true)

        // 设置item的图片显示的固定的宽度和高度
        val imageView = holder.getView<ImageView>(ItemIds.item_image)
        val layoutParams = imageView.layoutParams
        layoutParams.width = item.imageWidth
        layoutParams.height = item.imageHeight
        // Assigning the params back to the view makes it lay out again at the item's pixel size.
        imageView.layoutParams = layoutParams

        // 使用Glide加载图片
        Glide.with(imageView)
            .load(item.imageUrl)
            .override(item.imageWidth, item.imageHeight)  // 限制资源大小,减少内存使用
            .centerCrop()  // 居中裁剪填满ImageView
            .listener(ImageLoadListener(holder))
            .into(imageView)
    }
}
