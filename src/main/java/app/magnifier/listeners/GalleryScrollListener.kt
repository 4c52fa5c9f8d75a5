/*
 * Accumulates horizontal drag distance for the gallery in refs shared with its creator. When a
 * drag starts, the selected position is recorded and the state becomes PREVIEW. During PREVIEW,
 * each scroll adds dx. Once the distance passes pageSize, the fraction of a page is folded into
 * pageOffset.
 */
package app.magnifier.listeners

import androidx.recyclerview.widget.RecyclerView
import c.s.dpy.GalleryHost
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class GalleryScrollListener(
  val gallery: GalleryHost,
  val scrollDistance: Ref.IntRef,
  val pageSize: Ref.FloatRef,
  val pageOffset: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

  override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
    super.onScrollStateChanged(rv, newState)
    gallery.run {
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
        currentPosition = layoutManager.selectedPosition
        dragState = GalleryHost.GalleryDrag.PREVIEW
      }
    }
  }

  override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(rv, dx, dy)
    gallery.run {
      if (dragState == GalleryHost.GalleryDrag.PREVIEW) {
        scrollDistance.element += dx
        if (abs(scrollDistance.element) > pageSize.element) {
          // For example, a distance of 150 with pageSize 100 gives a step of 1.5, so an offset of
          // 0.7 becomes 2.2 and then 0.2.
          val step: Float = ((scrollDistance.element) / pageSize.element)
          pageOffset.element += step
          // keep only the fractional part of the accumulated offset
          pageOffset.element = pageOffset.element - pageOffset.element.toInt()
          scrollDistance.element = 0
        }
      }
    }
  }

}
