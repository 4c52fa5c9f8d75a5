/*
 * Caches the views of a wallpaper card, looked up once at creation so each bind reuses them;
 * @JvmField exposes them as plain fields.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.R

class WallpaperViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val cardView: CardView = view.findViewById(R.id.item_card_view)

    @JvmField
    val imageView: ImageView = view.findViewById(R.id.item_image)

    @JvmField
    val titleView: TextView = view.findViewById(R.id.item_tv_image_text)

    @JvmField
    val userCountView: TextView = view.findViewById(R.id.item_tv_user_count)

    @JvmField
    val zanView: TextView = view.findViewById(R.id.item_tv_zan)

    /**
     * WallpaperListAdapter shows this label on each bind, and GlideLoadListener hides it when the
     * image is ready.
     */
    @JvmField
    val loadingView: TextView = view.findViewById(R.id.item_tv_loading)
}
