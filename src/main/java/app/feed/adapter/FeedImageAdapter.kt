/*
 * Binds feed items to a single-image row inside a scene-based RecyclerView adapter. Each holder
 * looks up its title, source, date and image views once at creation, and forwards row clicks to
 * the supplied listener with the item it last bound. Binding fills the texts and shows the image.
 * Only when the item has at least one action does the first action bind the image and the holder's
 * TextScaler attach to the row.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.news.lib.ui.feed.FeedItem
import app.net.cache.feed.LayoutIds
import app.net.cache.feed.ViewIds
import app.ui.textscale.TextScaler
import app.scene.adapter.SceneBaseAdapter
import shared.text.StringDecoder

class FeedImageAdapter(val listener: OnItemClickListener) : SceneBaseAdapter() {

    override fun onCreateViewHolder(inflate: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflate.inflate(LayoutIds.nf__item_new_feed_image, parent, false)
        return FeedImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val holderImageNew = holder as FeedImageViewHolder
        val item = data as FeedItem
        // -1 means the holder has no valid position
        val position = getPosition(holder).takeIf { it != -1 } ?: return
        item.bind(holderImageNew.itemView)
        // Stored on the holder so its click handler reports this item.
        holderImageNew.item = item
        holderImageNew.titleView.text = item.description
        holderImageNew.fromView.text = item.title
        holderImageNew.dateView.text = StringDecoder.decode(byteArrayOf(), 124)

        val actions = item.actions
        val imageView = holderImageNew.imageView.apply {
            visibility = View.VISIBLE
        }
        if (actions.isNotEmpty()) {
            val action = actions[0]
            action.bind(imageView)
            holderImageNew.tracker.attach(holderImageNew.itemView)
        }
    }

    inner class FeedImageViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.title)
        val fromView: TextView = itemView.findViewById(ViewIds.from)
        val dateView: TextView = itemView.findViewById(ViewIds.date)
        val imageView: ImageView = itemView.findViewById(ViewIds.image1)
        val tracker: TextScaler = TextScaler()

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Clicks before any bind, or when the stored item is not a FeedItem, are
                    // ignored.
                    val item = item as? FeedItem ?: return
                    listener.onItemClick(item, v)
                }
            })
        }
    }
}
