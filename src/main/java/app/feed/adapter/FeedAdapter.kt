/*
 * Binds feed rows that show three images. FeedViewHolder caches the text views, three image views
 * and a TextScaler, and sets the image row's height once from the screen width. onBindViewHolder
 * copies description, title and label into the text views and binds actions to the image slots in
 * order. It then applies the TextScaler to the row view and stores the model in item, which the
 * click listener reads when the row is tapped.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.util.ui.view.display.DisplayUtils
import app.net.cache.feed.LayoutIds
import app.net.cache.feed.TabItemBase
import app.net.cache.feed.ViewIds
import app.ui.textscale.TextScaler
import app.scene.base.SceneBaseAdapter
import kotlin.math.roundToInt

class FeedAdapter(val listener: OnItemClickListener) :
    SceneBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FeedViewHolder(inflater.inflate(LayoutIds.nf__item_new_feed_3, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val viewHolder = holder as FeedViewHolder
        val model = item as TabItemBase
        // Nothing is bound when getPosition reports NO_POSITION.
        if (getPosition(viewHolder) != RecyclerView.NO_POSITION) {
            model.bind(viewHolder.itemView)
            viewHolder.item = model
            viewHolder.titleView.text = model.description
            viewHolder.fromView.text = model.title
            viewHolder.dateView.text = model.label
            val actions = model.actions
            // Image slots without a matching entry are hidden but keep their space
            var i = 0
            for (imageView in viewHolder.imageViews) {
                // Slot i shows actions[i] only while i is within the list. With two actions,
                // lastIndex is 1, so the third slot is hidden; with none, lastIndex is -1 and all
                // three are hidden. Actions past the third are never shown.
                if (i <= actions.lastIndex) {
                    imageView.visibility = View.VISIBLE
                    actions[i].bind(imageView)
                } else {
                    imageView.visibility = View.INVISIBLE
                }
                i++
            }
            viewHolder.exposureTracker.applyTo(viewHolder.itemView)
        }
    }

    inner class FeedViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById<View>(ViewIds.title) as TextView
        val fromView: TextView = view.findViewById<View>(ViewIds.from) as TextView
        val dateView: TextView = view.findViewById<View>(ViewIds.date) as TextView
        val imageViews = arrayOf(
            view.findViewById<View>(ViewIds.image1) as ImageView,
            view.findViewById<View>(ViewIds.image2) as ImageView,
            view.findViewById<View>(ViewIds.image3) as ImageView
        )
        val exposureTracker = TextScaler()

        init {
            view.setOnClickListener { view ->
                (this@FeedViewHolder.item as? TabItemBase)?.let { item ->
                    listener.onItemClick(item, view)
                }
            }
            // The three images are taken to share one parent. Its height is set here once per
            // holder, not on each bind.
            val parent = imageViews.first().parent as ViewGroup
            val layoutParams = parent.layoutParams
            if (layoutParams != null) {
                val screenWidth = DisplayUtils.getScreenWidth()
                val context = view.context
                val density = context.resources.displayMetrics.density
                // Three images side by side across the screen width minus margins, at a 1.4 aspect ratio
                layoutParams.height = (((screenWidth - (density * 12f * 2f).toInt() - density * 4f * 2f) / 3.0f).roundToInt() / 1.4f).roundToInt()
                parent.layoutParams = layoutParams
            }
        }
    }
}
