/*
 * Keeps a second view scrolling in step with the thumbnail strip while the user drags the
 * thumbnails. A drag marks the thumbnails as the drag source, scrolled distance is scaled onto
 * loadStartTime, and when scrolling stops the selected thumbnail position is shown.
 */
package app.preview

import androidx.recyclerview.widget.RecyclerView
import gallery.viewer.host.GalleryViewerScreen
import kotlin.jvm.internal.Ref

/**
 * scaleFactor and scrollRemainder are shared Ref cells, so the carried fraction survives between
 * onScrolled calls.
 */
class ThumbnailScrollListener(
    val owner: GalleryViewerScreen,
    val scaleFactor: Ref.FloatRef,
    val scrollRemainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Marks the thumbnail strip as the current drag source, which onScrolled and the idle
        // branch both check.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.owner.galleryDrag = GalleryViewerScreen.GalleryDrag.THUMBNAIL
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (owner.galleryDrag == GalleryViewerScreen.GalleryDrag.THUMBNAIL) {
                // Show the thumbnail position once the drag has settled
                val position: Int = this.owner.thumbnailAdapter.selectedPosition
                this.owner.showPosition(position)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (owner.galleryDrag == GalleryViewerScreen.GalleryDrag.THUMBNAIL) {
            // Fractions of a pixel are carried over so that they are not lost. For example, dx=3,
            // scale 0.5 and remainder 0.2 give 1.7: the view scrolls 1 pixel and 0.7 is kept. For
            // dx=-3 the same values give -1.3: the view scrolls -1 pixel and -0.3 is kept.
            val scrollAmt: Float = (dx * scaleFactor.element) + scrollRemainder.element
            scrollRemainder.element = scrollAmt % 1.0f
            this.owner.binding.loadStartTime.scrollBy(scrollAmt.toInt(), 0)
        }
    }
}
