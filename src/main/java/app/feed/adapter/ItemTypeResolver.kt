/*
 * Picks the adapter class for a feed item that has no more specific hint. Items with more than one
 * action go to MultiImageFeedAdapter. The rest choose between FeedImageAdapter and FeedAdapter2 by
 * a stored boolean flag.
 */
package app.feed.adapter

import app.data.kvlite.KvPrefs
import app.net.cache.feed.TabItemBase

import kotlin.reflect.KClass

class ItemTypeResolver() {
    fun resolveViewHolderClass(tabItem: TabItemBase): KClass<*> {
        return if (tabItem.getActions().size > 1) {
            MultiImageFeedAdapter::class
        } else {
            // Chained XOR decoding of the obfuscated bytes, in place
            val bytes = byteArrayOf()
            var index = 11
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (197.toByte().toInt() xor bytes[0].toInt()).toByte()
            val key = String(bytes, Charsets.UTF_8)
            // The flag defaults to false when unset, which gives FeedAdapter2.
            if (!KvPrefs.getBoolean(key, false)) {
                FeedAdapter2::class
            } else {
                FeedImageAdapter::class
            }
        }
    }
}
