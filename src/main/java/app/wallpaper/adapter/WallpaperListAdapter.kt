/*
 * Binds a ProfileInfo to a wallpaper card: it fills the text views, sizes the image view and loads
 * the picture with Glide, showing a loading label until GlideLoadListener hides it. Debounced
 * clicks report the current position and the item's email.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.network.setDebouncedClickListener
import app.wallpaper.R
import app.card.model.ProfileInfo
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class WallpaperListAdapter(private val clickListener: OnItemClickListener) :
    ItemViewBinder<ProfileInfo, WallpaperViewHolder>() {

    override fun onBindViewHolder(holder: WallpaperViewHolder, item: ProfileInfo) {
        holder.cardView.setDebouncedClickListener { view: View ->
            val adapterPosition = getPosition(holder)
            // The position is looked up at click time and is negative when the holder is no longer
            // bound, so such clicks are dropped.
            if (adapterPosition >= 0) {
                clickListener.onItemClick(view, adapterPosition, item.email)
            }
        }
        holder.titleView.text = item.email
        holder.userCountView.text = item.address
        holder.zanView.text = item.city
        // Reset on each bind, because a recycled holder may have had the label hidden for a
        // previous item.
        holder.loadingView.visibility = View.VISIBLE
        val layoutParams = holder.imageView.layoutParams
        // Width and height come from age and score; override below decodes the image at the same
        // size.
        layoutParams.width = item.age
        layoutParams.height = item.score
        holder.imageView.layoutParams = layoutParams

        // Falls back to the second image address when the first one is empty
        val urlAfterAd = if (item.deviceId.isNotEmpty()) {
            item.deviceId
        } else {
            item.token
        }
        val glideLoadListener = GlideLoadListener(holder)
        Glide.with(holder.imageView)
            .load(urlAfterAd)
            .override(item.age, item.score)
            .centerCrop()
            .listener(glideLoadListener)
            .into(holder.imageView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): WallpaperViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(R.layout.wallpaper_item_show_image, group, false)
        return WallpaperViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(tab: View, pos: Int, data: String?)
    }
}
