/*
 * Presents a CpuAdData as a FeedItem by mapping the entry's fields onto the display properties.
 * When the item is bound to a View, it reports an impression to the SDK and writes a log line.
 */
package app.cpu.feed.ad

import android.view.View
import app.common.log.Logger
import app.net.cache.feed.FeedItem
import app.net.cache.feed.UrlImageBinder
import app.net.cache.feed.ViewBinder

class CpuAdItem(
    type: String,
    val data: CpuAdData
) : FeedItem(type) {
    /**
     * These getters read data each time they are used, so later changes to the entry show up. Null
     * strings become "".
     */
    override val label: CharSequence get() = data.formattedDate
    override val description: CharSequence get() = data.title
    override val subtitle: String get() = data.url ?: ""
    override val hint: String get() = data.category ?: ""
    override val source: String get() = data.source ?: ""
    override val title: CharSequence get() = data.feedId
    override val actions: List<ViewBinder> get() = labels
    /**
     * Built once when the item is created, one image binder per tag. Null tags give an empty list,
     * and later changes to tags are not picked up.
     */
    private val labels: List<ViewBinder> = data.tags?.map { UrlImageBinder(it) } ?: emptyList()

    /**
     * A container that is not a View is ignored, so no impression is reported for it.
     */
    override fun bind(container: Any?) {
        if (container is View) {
            // Report the impression to the SDK
            data.cpuData.onImpression(container)
            Logger.get(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 105))
                .i(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 105))
        }
    }
}
