package app.feed.adapter

import android.view.View
import app.net.cache.feed.FeedItem
import app.ui.textscale.TextScaler

/** The names under which the feed adapters read a row and reach their classes. */
internal typealias MultiImageFeedAdapter = FeedAdapter
internal fun FeedItem.getDescription() = description
internal fun FeedItem.getTitle() = title
internal fun FeedItem.getLabel() = label
internal fun FeedItem.getActions() = actions
internal fun FeedItem.getHint() = hint
internal fun TextScaler.applyTo(view: View) = attach(view)
