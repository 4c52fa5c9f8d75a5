/*
 * Binds MediaItem2 entries to mine_item_menu rows through MenuItemLayoutBinding. For each item
 * type it picks either a static drawable or a Lottie animation as the row icon. Debounced clicks
 * go to the item click listener with the current position and item. showIcon and showAnimation
 * each make one icon view visible and hide the other, so after either runs only one icon shows.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec.base64.Base64Decoder
import app.main.feature.mine.R
import app.menu.binding.MenuItemLayoutBinding
import app.media.model.MediaItem2
import app.city.adapter2.data
import app.ui.base.binding.BaseBindingAdapter
import app.main.util.ext.setDebouncedClickListener
import swipeBackLayout.ByteDecoder

class MineMenuAdapter : BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return MineMenuViewHolder(layoutInflater.inflate(R.layout.mine_item_menu, viewGroup, false))
    }

    inner class MineMenuViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // Registered once per holder, this handler looks up the position and item at click
            // time, so it stays correct after the holder is recycled.
            itemView.setDebouncedClickListener { view ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    val item =
                        this@MineMenuAdapter.adapter.data[position] as MediaItem2
                    listener.onItemClick(view, position, item)
                }
            }
        }

        override fun bindData(data: Any) {
            val mediaItem = data as MediaItem2
            (binding as MenuItemLayoutBinding).item = mediaItem
            // Types 0 and 2 play animations, while types 1 and 3 to 5 show drawables. Any other
            // type calls neither helper, so the icon views keep their previous state.
            when (mediaItem.type) {
                // The first decoded string goes in as the animation name and the second as the
                // image folder, following showAnimation's parameter order.
                0 -> showAnimation(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 127), ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 234))
                1 -> showIcon(R.drawable.mine_icon_lottery_card)
                2 -> showAnimation(Base64Decoder.decodeWithKey(byteArrayOf(), 68), ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 40))
                3 -> showIcon(R.drawable.mine_icon_phrase)
                4 -> showIcon(R.drawable.mine_icon_setting)
                5 -> showIcon(R.drawable.mine_icon_about)
            }
        }

        /**
         * Hides the Lottie view before showing the drawable, so a holder that was last bound to an
         * animation type switches cleanly.
         */
        fun showIcon(resId: Int) {
            (binding as MenuItemLayoutBinding).iconLottie.visibility = View.GONE
            (binding as MenuItemLayoutBinding).iconView.run {
                visibility = View.VISIBLE
                setImageResource(resId)
            }
        }

        /**
         * The images folder is assigned before setAnimation so that Lottie can resolve the
         * animation's image assets from it when the animation loads.
         */
        fun showAnimation(animationName: String, imagesFolder: String) {
            (binding as MenuItemLayoutBinding).iconView.visibility = View.GONE
            (binding as MenuItemLayoutBinding).iconLottie.run {
                visibility = View.VISIBLE
                imageAssetsFolder = imagesFolder
                setAnimation(animationName)
            }
        }
    }
}
