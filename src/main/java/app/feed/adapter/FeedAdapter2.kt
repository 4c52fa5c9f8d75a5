/*
 * Shows a feed entry as title, source and date text plus one image. The holder sizes its image
 * once when it is created. It forwards row clicks to the listener, using the item stored at bind
 * time, so a click before the first bind does nothing.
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
import app.util.display.DisplayUtils

import lib.util.CoroutineHelper

class FeedAdapter2(val listener: OnItemClickListener) : SceneBaseAdapter() {

    inner class FeedViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val fromView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        val imageView: ImageView = view.findViewById(ViewIds.image1)
        val exposureHelper = TextScaler()

        init {
            view.setOnClickListener {
                // Only a TabItemBase reaches the listener; any other stored value is ignored.
                item?.let { (it as? TabItemBase)?.let { listener.onItemClick(it, view) } }
            }

            val imageParams = imageView.layoutParams
            // Sizing is skipped when the image has no layout params yet. Width uses integer math:
            // for a screen width of 1080, 1080 * 133 / 360 gives 399. Height is then 399 * 0.56 =
            // 223.44, passed through CoroutineHelper.roundToInt.
            if (imageParams != null) {
                imageParams.width = DisplayUtils.getScreenWidth() * 133 / 360
                imageParams.height = CoroutineHelper.roundToInt(imageParams.width * 0.56f)
                imageView.layoutParams = imageParams
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_1, parent, false)
        return FeedViewHolder(view)
    }

    /**
     * Both casts throw if the adapter receives another holder or item type. A position of -1 skips
     * binding entirely.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val feedHolder = holder as FeedViewHolder
        val tabItem = item as TabItemBase
        getPosition(feedHolder).takeIf { it != -1 }?.let { position ->
            tabItem.bind(feedHolder.itemView)
            feedHolder.item = tabItem
            feedHolder.titleView.text = tabItem.getDescription()
            feedHolder.fromView.text = tabItem.getTitle()
            feedHolder.dateView.text = tabItem.getLabel()
            val mediaItems = tabItem.getActions()
            val imageView = feedHolder.imageView
            imageView.visibility = View.VISIBLE
            // Without actions nothing is bound into the image or the TextScaler, though the image
            // is still made visible.
            if (mediaItems.isNotEmpty()) {
                mediaItems[0].bind(imageView)
                feedHolder.exposureHelper.attach(feedHolder.itemView)
            }
        }
    }
}
