/*
 * Binds each ItemFilter to one RecyclerView row. The arrow icon follows the item's enabled flag, a
 * click listener is attached to the itemPosition view, and the drawItem title is set from a
 * decoded string chosen by the item's limit value. The listener receives this holder and the item,
 * and the holder's adapter property gives it access to the outer adapter and its onSelect
 * callback.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base.binding.BaseBindingAdapter
import app.cleanup.res.R
import app.cleanup.res.databinding.CleanupItemMediaCatogryBinding
import app.data.ItemFilter
import app.codec.base64.Base64Decoder

import support.strings.StringDecoder

class MediaCategoryAdapter(var onSelect: (Boolean, ItemFilter, Int) -> Unit) :
    BaseBindingAdapter<ItemFilter>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is not attached to parent here (attachToRoot is false), because RecyclerView
        // attaches it itself.
        return ViewHolder(layoutInflater.inflate(R.layout.cleanup_item_media_catogry, parent, false))
    }

    inner class ViewHolder(view: View) : BindingViewHolder(view) {

        /**
         * Lets code that only holds this holder, such as the click listener, reach the outer
         * adapter instance.
         */
        val adapter: MediaCategoryAdapter
            get() = this@MediaCategoryAdapter

        override fun bindData(item: Any) {
            // This is an unchecked cast, so an item that is not an ItemFilter throws
            // ClassCastException.
            val data = item as ItemFilter
            data.apply {
                // An enabled item shows the down arrow and a disabled one shows the up arrow.
                if (data.enabled) {
                    (binding as CleanupItemMediaCatogryBinding).dismissing.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
                } else {
                    (binding as CleanupItemMediaCatogryBinding).dismissing.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
                }
                (binding as CleanupItemMediaCatogryBinding).itemPosition.setOnClickListener(ItemCheckClickListener(this@ViewHolder, data))
                // 按分类类型显示标题，其他类型不改动
                when (data.limit) {
                    // Limits 1 and 3 decode with StringDecoder, and 2 and 4 with Base64Decoder.
                    // Because views are recycled, any other limit keeps whatever title the reused
                    // row showed last.
                    1 -> (binding as CleanupItemMediaCatogryBinding).drawItem.text = StringDecoder.decodeString(byteArrayOf(), 78)
                    3 -> (binding as CleanupItemMediaCatogryBinding).drawItem.text = StringDecoder.decodeString(byteArrayOf(), 135)
                    2 -> (binding as CleanupItemMediaCatogryBinding).drawItem.text = Base64Decoder.decodeWithKey(byteArrayOf(), 104)
                    4 -> (binding as CleanupItemMediaCatogryBinding).drawItem.text = Base64Decoder.decodeWithKey(byteArrayOf(), 208)
                }
            }
        }

    }
}
