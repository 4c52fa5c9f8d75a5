/*
 * Click action for one image card: at click time it reads the holder's position from the adapter,
 * logs it, and forwards view, position and URL to the adapter's listener.
 */
package app.wallpaper.adapter

import android.view.View
import app.text.StringDecoder
import com.main.feature.wallpaper.log.WallpaperLogger
import app.card.model.ImageCardItem

internal class ImageClickHandler(
    val adapter: ImageShowAdapter,
    val holder: WallpaperItemViewHolder,
    val item: ImageCardItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        val pos = adapter.getPosition(holder)
        WallpaperLogger.logger().log(StringDecoder.decode(byteArrayOf(), 59) + pos)
        // A negative position or an empty URL stops the click here, so the listener never receives
        // either.
        if (pos >= 0 && item.imageUrl.isNotEmpty()) {
            adapter.listener.onImageClick(
                view,
                pos,
                item.imageUrl
            )
        }
    }
}
