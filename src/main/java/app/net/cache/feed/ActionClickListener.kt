/*
 * Handles a feed item click by passing the item to AdLauncher, but only when the host's context is
 * a FragmentActivity.
 */
package app.net.cache.feed

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.kit.common.ui.view.ContextHost
import app.feed.ad.AdLauncher

class ActionClickListener(@JvmField val host: ContextHost) : ItemClickListener {
    override fun onItemClick(item: FeedItem, view: View?) {
        // The as? cast yields null for any other context type, so the click is ignored.
        val activity = host.context as? FragmentActivity
        if (activity != null) {
            AdLauncher.instance.launchAd(
                    activity,
                    item)
        }
    }
}
