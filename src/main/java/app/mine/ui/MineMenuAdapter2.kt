/*
 * Adapter that binds NamedEntry items into detail menu rows and sizes each row by the item's type.
 * BaseBindingAdapter calls onCreateViewHolder to inflate a row, then ItemViewHolder.bindData fills
 * it in. Type 1 rows are taller and load the entry's value as an image into the icon view. Every
 * other type gets a shorter row with no image load. Pixel sizes come from the density field of the
 * object returned by ResourceReflect.metrics for the app context's resources.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.codec.reflect.ResourceReflect
import app.core.AppRegistry
import app.image.ImageRequests
import app.media.model.NamedEntry
import app.menu.binding.DetailBaseBinding
import app.ui.base.binding.BaseBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class MineMenuAdapter2 : BaseBindingAdapter<NamedEntry>() {

    /**
     * The row is inflated with attachToRoot false, because RecyclerView attaches it to the parent
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.mine_item_menu_detail, parent, false))
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {

        /**
         * The argument is cast to NamedEntry, so any other item type throws ClassCastException.
         */
        override fun bindData(view: Any) {
            val data = view as NamedEntry
            val itemViewBinding = binding as DetailBaseBinding
            itemViewBinding.item = data
            // The height is set on the layout params object the view already holds, so the view
            // picks up the change when it is next laid out.
            val layoutParams = itemViewBinding.descLayout.layoutParams
            // Worked example: at density 2.0, a type 1 row is 60 × 2.0 + 0.5 = 120.5, which
            // truncates to 120 px. A 48dp row gives 96.5, which becomes 96 px. Adding 0.5 before
            // toInt rounds positive values to the nearest pixel.
            if (data.type == 1) {
                // 60dp row; the avatar is rounded with a 60dp radius
                layoutParams.height =
                    (ResourceReflect.metrics(byteArrayOf(), 47, AppRegistry.baseAppComponent.appContext().resources).density * 60f + 0.5f).toInt()
                (Glide.with(itemViewBinding.iconView) as ImageRequests)
                    .load(data.value)
                    .placeholder(R.drawable.mine_icon_avatar)
                    .error(R.drawable.mine_icon_avatar)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                (ResourceReflect.metrics(byteArrayOf(), 47, AppRegistry.baseAppComponent.appContext().resources).density * 60f + 0.5f).toInt()
                            )
                        )
                    )
                    .into(itemViewBinding.iconView)
            } else {
                // 48dp row
                layoutParams.height =
                    (ResourceReflect.metrics(byteArrayOf(), 47, AppRegistry.baseAppComponent.appContext().resources).density * 48f + 0.5f).toInt()
            }
        }
    }
}
