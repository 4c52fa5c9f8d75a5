/*
 * Handles a click on a feed item in two steps. For one item type it first broadcasts an event that
 * carries the item's description. It then sends ad-backed items to their own click hook and to the
 * SDK, and passes every other item on to the next callback.
 */
package app.cpu.feed.ad

import android.view.View
import app.debug.EventDispatcher
import app.net.cache.feed.FeedEntry
import app.net.cache.feed.FeedItem
import app.net.cache.feed.TabClickCallback
import app.net.cache.feed.TabItemModel
import java.util.LinkedHashMap

class ClickDispatcher(val next: TabClickCallback?) : TabClickCallback {
    override fun onTabClick(item: FeedItem, view: View) {
        when (item.type) {
            // The event map has a single entry: the description, as a string, under one key.
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 26) -> {
                val map: MutableMap<String, String> = LinkedHashMap()
                map[OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 45)] = item.description.toString()
                EventDispatcher.broadcast(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 81), map)
            }
        }
        // Only TabItemModel and CpuAdItem can carry an entry. Any other item gives null and goes
        // to next.
        val data: FeedEntry? = when (item) {
            is TabItemModel -> item.config
            is CpuAdItem -> item.data
            else -> null
        }
        // Ad items are handled by the SDK, everything else goes to the next callback
        when (data) {
            is CpuAdData -> {
                // The optional hook runs before the SDK's click handling. If next is null, clicks
                // on items that are not ads are dropped.
                data.clickHandler?.accept(view)
                data.cpuData.handleClick(view)
            }
            else -> next?.onTabClick(item, view)
        }
    }
}
