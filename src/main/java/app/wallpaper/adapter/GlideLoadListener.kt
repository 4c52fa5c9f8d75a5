/*
 * Glide request listener that hides a wallpaper holder's loading label once the image is ready.
 */
package app.wallpaper.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class GlideLoadListener(private val holder: WallpaperViewHolder) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.loadingView.visibility = View.GONE
        // Returning false lets Glide still put the drawable into the target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // On failure the loading label stays visible, and Glide handles the error itself.
        return false
    }
}
