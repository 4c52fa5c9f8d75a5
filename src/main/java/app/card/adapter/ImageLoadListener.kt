/*
 * Glide callback that hides a row's loading label once a drawable arrives; on failure the label
 * stays visible. Both callbacks return false, so Glide still sets the image or error drawable on
 * the target itself.
 */
package app.card.adapter

import android.graphics.drawable.Drawable
import app.camera.compress.ItemIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 图片加载完成后隐藏加载提示 */
class ImageLoadListener(private val holder: BaseViewHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves Glide to handle the failure normally.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        source: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Acts on the holder that was captured when convert started the request.
        holder.setVisible(ItemIds.item_tv_loading, false)
        return false
    }
}
