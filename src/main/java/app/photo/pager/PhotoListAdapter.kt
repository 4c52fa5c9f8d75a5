/*
 * Binds each ImageItem to a row of photo_list_item_photo by loading the item's url into the row's
 * image_src view through ImageLoader.
 */
package app.photo.pager

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.photo.R
import app.image.ImageLoader

class PhotoListAdapter : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.photo_list_item_photo) {
    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        // The same image_src view is both handed to load and used as the into target; scale(0.33f)
        // goes to the loader as given.
        ImageLoader.load(holder.itemView.findViewById<ImageView>(R.id.image_src))
            .setUrl(item.url)
            .scale(0.33f)
            .build().into(holder.itemView.findViewById(R.id.image_src))
    }
}
