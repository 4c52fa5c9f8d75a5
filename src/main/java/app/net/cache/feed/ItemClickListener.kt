package app.net.cache.feed

import android.view.View

/** A row click as the feed's ad listener (ActionClickListener) takes it; the tab state hands it on as a TabClickCallback. */
interface ItemClickListener : TabClickCallback {
    fun onItemClick(item: FeedItem, view: View?)

    override fun onTabClick(item: FeedItem, view: View) = onItemClick(item, view)
}
