/*
 * Maps a feed item to the adapter class that renders it, keyed on the item's hint; the list index
 * is ignored. The hint is checked against four decoded strings in order, and the first match wins.
 */
package app.feed.adapter

import app.codec.base64.Base64Decoder
import app.net.cache.feed.TabItemBase

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ViewTypeSelector(val resolver: ItemTypeResolver) : Lambda<KClass<*>>(2), Function2<Int, TabItemBase, KClass<*>> {
    override fun invoke(index: Int, tabItem: TabItemBase): KClass<*> {
        val hint = tabItem.getHint()
        when (hint) {
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 11) -> return FeedImageAdapter::class
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 54) -> return VideoFeedAdapter::class
            Base64Decoder.decodeWithKey(byteArrayOf(), 108) -> return AdAdapter::class
            Base64Decoder.decodeWithKey(byteArrayOf(), 112) -> return resolver.resolveViewHolderClass(tabItem)
        }
        // Unmatched hints use the same resolver fallback as the fourth case.
        return resolver.resolveViewHolderClass(tabItem)
    }
}
