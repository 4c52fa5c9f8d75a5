package app.net.cache.feed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** One entry of the news feed, as the feed API sends it (also the base of the feed's ad entries). */
typealias FeedEntry = VideoItem

typealias FeedCacheEntry = VideoItem

/** Binds one piece of a feed row (an image, say) to its view. */
interface ViewBinder {
    fun bind(view: View)
}

/** Loads an image address into the image view that it is bound to. */
class UrlImageBinder(val url: String) : ViewBinder {
    override fun bind(view: View) {
        if (view is ImageView) Glide.with(view).load(url).into(view)
    }
}

/** A row of the feed list, of the given type. */
abstract class FeedItem(val type: String) {
    abstract val label: CharSequence
    abstract val description: CharSequence
    abstract val subtitle: String
    abstract val hint: String
    abstract val source: String
    abstract val title: CharSequence
    abstract val actions: List<ViewBinder>
    open val badge: String get() = ""

    /** Called when the row is shown in [container]. */
    open fun bind(container: Any?) {}
}

/** A news row, built from a feed entry. */
class TabItemModel(type: String, val config: FeedEntry) : FeedItem(type) {
    override val label: CharSequence get() = config.formattedDate
    override val description: CharSequence get() = config.title
    override val subtitle: String get() = config.url ?: ""
    override val hint: String get() = config.category ?: ""
    override val source: String get() = config.source ?: ""
    override val title: CharSequence get() = config.feedId
    override val actions: List<ViewBinder> = config.tags?.map { UrlImageBinder(it) } ?: emptyList()
}

/** Handles a click on a feed row. */
interface TabClickCallback {
    fun onTabClick(item: FeedItem, view: View)
}
