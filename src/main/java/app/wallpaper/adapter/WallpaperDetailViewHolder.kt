/*
 * Holds a wallpaper detail row's image view and RelativeLayout container, both looked up once from
 * the item view when the holder is created.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.camera.compress.ItemIds

class WallpaperDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = itemView.findViewById(ItemIds.wallpaper_item_detail_img)
    val container: RelativeLayout = itemView.findViewById(ItemIds.rl_container)
}
