/*
 * Callback that receives the clicked feed item and the row view that was clicked.
 */
package app.feed.adapter

import android.view.View
import app.news.lib.ui.feed.FeedItem

interface OnItemClickListener {
    fun onItemClick(item: FeedItem, view: View)
}
