/*
 * Renders video feed entries from a separate layout, binding the same title, source, date and
 * first-action image as FeedAdapter2. Unlike that adapter, the holder leaves the image at its
 * layout size. Clicks forward the item stored during binding to the listener, so a row clicked
 * before it is bound does nothing.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.net.cache.feed.LayoutIds
import app.net.cache.feed.TabItemBase
import app.net.cache.feed.ViewIds
import app.scene.adapter.SceneBaseAdapter
import app.ui.textscale.TextScaler

class VideoFeedAdapter(val listener: OnItemClickListener) : SceneBaseAdapter() {

    inner class VideoViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val fromView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        val imageView: ImageView = view.findViewById(ViewIds.image1)
        val exposureHelper = TextScaler()

        init {
            // Any stored value that is not a TabItemBase is ignored.
            view.setOnClickListener {
                (item as? TabItemBase)?.let { listener.onItemClick(it, view) }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw on a foreign holder or item type.
        val videoHolder = holder as VideoViewHolder
        val tabItem = item as TabItemBase
        // A holder without an adapter position, reported as -1, is left unbound and keeps any
        // earlier texts.
        getPosition(videoHolder).takeIf { it != -1 }?.let { _ ->
            tabItem.bind(videoHolder.itemView)
            videoHolder.item = tabItem
            videoHolder.titleView.text = tabItem.getDescription()
            videoHolder.fromView.text = tabItem.getTitle()
            videoHolder.dateView.text = tabItem.getLabel()
            val mediaItems = tabItem.getActions()
            val imageView = videoHolder.imageView
            imageView.visibility = View.VISIBLE
            // With no actions the image is still shown, but nothing is bound into it.
            if (mediaItems.isNotEmpty()) {
                mediaItems[0].bind(imageView)
                videoHolder.exposureHelper.attach(videoHolder.itemView)
            }
        }
    }
}
