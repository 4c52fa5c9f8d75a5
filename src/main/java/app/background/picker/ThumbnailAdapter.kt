/*
 * Shows a grid of model thumbnails, each loaded by Glide with rounded corners and a loading label
 * that LoadingHideListener hides when the image arrives. selectedPosition decides which single row
 * shows the check mark; changing it only takes effect on rebind.
 */
package app.background.picker

import android.widget.ImageView
import app.background.R
import app.camera.http.api.ModelItem
import app.common.util.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbnailAdapter(list: MutableList<ModelItem>) : BaseQuickAdapter<ModelItem, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, list)
{
    /**
     * -1 matches no position, so nothing is marked until a value is set.
     */
    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: ModelItem)
    {
        val img: ImageView = holder.getView(R.id.item_thumbnail)

        // Shown on every bind because holders are reused and may carry a hidden label from a
        // previous image.
        holder.setVisible(R.id.item_thumb_tv_loading,true)
        Glide.with(img)
                .load(item.url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(dp(8f))))
                .listener(LoadingHideListener(holder))
                .into(img)

        val adapterPosition = holder.adapterPosition
        // Both branches set the mark so a reused holder never keeps a stale check.
        if (selectedPosition == adapterPosition)
        {
            holder.setVisible(R.id.item_select_gou,true)
        }
        else
        {
            holder.setVisible(R.id.item_select_gou,false)
        }
    }

}
