/*
 * Shows each ImageCardItem as a large background image with 12dp rounded corners, plus a model
 * badge image chosen from the card id. Creation inflates the big-image layout into an
 * ImageViewHolder, and binding loads both images into it.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.FloatFormatter
import app.camera.compress.DrawableIds
import app.camera.compress.LayoutIds
import app.card.model.ImageCardItem
import app.codec.base64.ByteStringDecoder
import app.image.loader.ImageLoader
import app.image.loader.Options
import app.image.transform.CornerTransform
import app.scene.base.SceneBaseAdapter

/**
 * 展示背景大图的适配器
 */
class BigImageBgAdapter : SceneBaseAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.change_bg_item_show_big_image, group, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as ImageViewHolder
        // Items must be ImageCardItem; any other type throws ClassCastException.
        item as ImageCardItem
        // The 12dp corner radius is converted to pixels by FloatFormatter before the transform is
        // built.
        ImageLoader.with(holder.bigImageView).load(item.imageUrl).apply(
            Options.transform(
                CornerTransform(FloatFormatter.dp(12f))
            )
        ).into(holder.bigImageView)

        // 具体的模特标志图
        if (item.cardId == ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 151)) {
            // Only a card id equal to the decoded reference string gets the man badge; every other
            // id gets the woman badge.
            ImageLoader.with(holder.modelImageView).load(DrawableIds.change_bg_model_man).into(holder.modelImageView)
        } else {
            ImageLoader.with(holder.modelImageView).load(DrawableIds.change_bg_model_woman)
                .into(holder.modelImageView)
        }
    }
}
