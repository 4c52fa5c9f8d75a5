/*
 * Binds advertisement rows of a feed list. onCreateViewHolder inflates the ad row layout, and
 * AdViewHolder caches its title, source, date and image views. onBindViewHolder fills those views
 * from a TabItemBase model and stores the model in the holder's item, where the click listener
 * finds it.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.codec.base64.Base64Decoder
import app.net.cache.feed.LayoutIds
import app.net.cache.feed.TabItemBase
import app.net.cache.feed.ViewIds
import app.scene.base.SceneBaseAdapter
import protect.strings.StringDecoder

class AdAdapter(val listener: OnItemClickListener) : SceneBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return AdViewHolder(inflater.inflate(LayoutIds.nf__item_new_feed_ad, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val viewHolder = holder as AdViewHolder
        val model = item as TabItemBase
        // Binding is skipped when getPosition reports NO_POSITION, so such a holder keeps whatever
        // it showed before.
        if (getPosition(viewHolder) != RecyclerView.NO_POSITION) {
            model.bind(viewHolder.itemView)
            viewHolder.item = model
            viewHolder.titleView.text = model.description
            // The source and date texts come from decoder calls, not from the model.
            viewHolder.fromView.text = Base64Decoder.decode(byteArrayOf(), 37)
            viewHolder.dateView.text = StringDecoder.decode(byteArrayOf(), 239)
            val actions = model.actions
            val imageView = viewHolder.imageView
            imageView.visibility = View.VISIBLE
            // Only the first action is bound, to the single image view; with no actions the image
            // is still made visible but is not rebound.
            if (actions.isNotEmpty()) {
                actions[0].bind(imageView)
            }
        }
    }

    inner class AdViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById<View>(ViewIds.title) as TextView
        val fromView: TextView = view.findViewById<View>(ViewIds.from) as TextView
        val dateView: TextView = view.findViewById<View>(ViewIds.date) as TextView
        val imageView: ImageView = view.findViewById<View>(ViewIds.image1) as ImageView

        init {
            // The listener is set once per holder and reads item at click time, so it follows each
            // rebind; a holder without a bound TabItemBase ignores clicks.
            view.setOnClickListener { view ->
                (this@AdViewHolder.item as? TabItemBase)?.let { item ->
                    listener.onItemClick(item, view)
                }
            }
        }
    }
}
