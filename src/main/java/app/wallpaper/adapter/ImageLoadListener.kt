/*
 * Glide callback tied to one wallpaper row that hides the row's loading text when a drawable is
 * ready; on failure the text stays visible.
 */
package app.wallpaper.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(val holder: WallpaperItemViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its own failure handling, such as showing any
        // error drawable set on the request.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Glide 加载完成，隐藏加载提示
        holder.loadingText.visibility = View.GONE
        // False lets Glide still put the drawable into the target; returning true would mark it
        // consumed and leave the view unset.
        return false
    }
}
