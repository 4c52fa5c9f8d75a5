/*
 * Holds an item's big image view and model image view, both found once when the holder is built.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.R

class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val bigImageView: ImageView = view.findViewById(R.id.item_image_big)

    @JvmField
    val modelImageView: ImageView = view.findViewById(R.id.item_image_model)
}
