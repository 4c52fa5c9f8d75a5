/*
 * Glide request listener that hides a holder's loading label once the image is ready and leaves it
 * shown on failure. Both callbacks return false, so Glide still handles the result on its target
 * as usual.
 */
package app.background.picker

import android.graphics.drawable.Drawable
import app.background.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoadingHideListener(val holder: BaseViewHolder) : RequestListener<Drawable>
{
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean
    {

        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean
    {
        // Runs for each successful load, including from cache, so the label hides whenever an
        // image appears.
        holder.setVisible(R.id.item_thumb_tv_loading, false)
        return false
    }
}
