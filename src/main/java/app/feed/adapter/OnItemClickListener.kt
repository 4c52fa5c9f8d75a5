package app.feed.adapter

import android.view.View
import app.net.cache.feed.FeedItem

interface OnItemClickListener {
    fun onItemClick(item: FeedItem, view: View)
}
