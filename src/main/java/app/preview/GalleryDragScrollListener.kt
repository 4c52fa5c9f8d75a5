/*
 * Mirrors a user drag on one RecyclerView onto the binding's commentListener list at a reduced
 * rate. A drag that begins on the watched list marks the screen's dragSource as PREVIEW, and
 * scroll deltas are forwarded only while that mark holds. The three Ref holders are owned by the
 * caller, so the pixel count, scale divisor and fractional remainder are kept between calls.
 */
package app.preview

import androidx.recyclerview.widget.RecyclerView
import gallery.viewer.host.GalleryViewerScreen as PreviewViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class GalleryDragScrollListener(
    private val activity: PreviewViewModel,
    private val scrolled: Ref.IntRef,
    private val dragAmountX: Ref.FloatRef,
    private val leftOverDx: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.dragSource = PreviewViewModel.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.dragSource != PreviewViewModel.GalleryDrag.PREVIEW) return
        // Pixels are collected until their size exceeds dragAmountX, so small moves are batched.
        scrolled.element += dx
        if (abs(scrolled.element) > dragAmountX.element) {
            // Scroll the bound list by the drag distance scaled by dragAmountX, keeping the fractional rest.
            val shouldScroll = leftOverDx.element + scrolled.element / dragAmountX.element
            val willScroll = shouldScroll.toInt()
            // With dragAmountX 3 and 10 pixels collected: 10/3 is about 3.33, so it scrolls 3 and
            // carries 0.33. A value of -10 gives -3 and carries -0.33, because toInt truncates
            // toward zero.
            val left = shouldScroll - willScroll
            leftOverDx.element = left

            activity.getBinding().commentListener.scrollBy(willScroll, 0)
            // The pixel count restarts after each forwarded scroll, while the remainder keeps
            // carrying over.
            scrolled.element = 0
        }
    }
}
