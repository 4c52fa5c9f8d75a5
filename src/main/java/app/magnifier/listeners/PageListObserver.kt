/*
 * Rebuilds the gallery's item list whenever the observed media data changes, and may put a cached
 * entry at the front. It then switches between the empty container and the list and refreshes the
 * adapter.
 */
package app.magnifier.listeners

import android.view.View
import com.core.client.app.base.helper.ExpiringCache
import app.lifecycle.Observer
import app.codec.base64.Base64Decoder
import app.codec.text.TextDecoder
import app.gallery.model.MediaItem2
import c.s.dpy.GalleryHost

class PageListObserver(val gallery: GalleryHost) : Observer<MutableList<MediaItem2>> {
    override fun onChanged(it: MutableList<MediaItem2>) {

        gallery.items.clear()

        // 共享的缓存实例，首次使用时创建
        if (ExpiringCache.instance == null) {
            ExpiringCache.instance = ExpiringCache()
        }
        val cache: ExpiringCache = ExpiringCache.instance!!

        // When the cached value equals 2, a MediaItem2 built from the cached path string is
        // inserted at index 0 of the received list itself, so it is shown first.
        if (cache.get(Base64Decoder.decode(byteArrayOf(), 59)) == 2) {
            val path = cache.get(TextDecoder.decode(byteArrayOf(), 73)) as String
            it.add(0, MediaItem2(path = path))
        }

        gallery.items.apply {
            addAll(it)
        }

        //判断数据是否为空
        if (gallery.items == null || gallery.items.isEmpty()) {
            gallery.getBinding().listContainer.visibility = View.VISIBLE
            gallery.getBinding().recyclerView.visibility = View.GONE
        } else {
            gallery.getBinding().listContainer.visibility = View.GONE
            gallery.getBinding().recyclerView.visibility = View.VISIBLE
        }

        gallery.getAdapter().setItems(gallery.items)
        gallery.getAdapter().notifyDataSetChanged()

    }


}
