/*
 * Advances the gallery one page on click by raising its shared position and smooth-scrolling the
 * list to that index.
 */
package app.magnifier.listeners

import android.view.View
import c.s.dpy.GalleryHost

/**
 * 下一页
 */
class NextPageClick(val gallery: GalleryHost) : View.OnClickListener {
    override fun onClick(v: View) {
        val nextIndex = ++gallery.currentPosition
        //重置拖拽状态
        gallery.dragState = GalleryHost.GalleryDrag.NONE
        gallery.getBinding().recyclerView.smoothScrollToPosition(nextIndex)


    }
}
