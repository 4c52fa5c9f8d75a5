/*
 * Drives the two gallery scroll listeners by hand against the gallery viewer's two lists and
 * records how far each list actually scrolls. Each listener is given a ratio and a fraction
 * holder, and the test checks that a drag on one list scrolls the other by the drag divided or
 * multiplied by that ratio, with the leftover fraction carried to the next step.
 */
package app.preview

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.gallery.model.MediaItem2
import app.gallery.repository.GalleryViewModel
import gallery.viewer.host.GalleryViewerScreen
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GalleryDragScrollListenerTest {

    /**
     * A fixed 1080 by 160 layout gives the lists a real size, so scrolls on them take effect and
     * reach the scroll listeners.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 160)
    }

    /** The distances by which [list] moves. */
    private fun moves(list: RecyclerView) = ArrayList<Int>().also { moved ->
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                moved.add(dx)
            }
        })
    }

    @Test
    fun aDraggedListMovesTheOtherByTheRatioKeepingTheFractionsAndOnlyWhileItIsTheOneDragged() {
        val screen = Robolectric.buildActivity(GalleryViewerScreen::class.java).setup().get()
        // Ten media items give both lists content to scroll; idling the looper lets the screen
        // take them in before the lists are laid out.
        ViewModelProvider(screen).get(GalleryViewModel::class.java).mediaLiveData.value =
            List(10) { MediaItem2(id = it.toLong(), path = "/sdcard/DCIM/$it.jpg") }
        ShadowLooper.idleMainLooper()
        val pages = laidOut(screen.getBinding().loadStartTime)
        val thumbnails = laidOut(screen.getBinding().commentListener)
        val pageMoves = moves(pages)
        val thumbnailMoves = moves(thumbnails)

        // The pages, dragged: the thumbnails follow by a quarter, once the drag passes the ratio.
        val fromPages = GalleryDragScrollListener(screen, Ref.IntRef(), Ref.FloatRef().apply { element = 4f }, Ref.FloatRef())
        // This step comes before the drag state is set, so the thumbnails are not expected to
        // follow it.
        fromPages.onScrolled(pages, 8, 0)
        fromPages.onScrollStateChanged(pages, RecyclerView.SCROLL_STATE_DRAGGING)
        fromPages.onScrolled(pages, 4, 0)
        fromPages.onScrolled(pages, 2, 0)
        fromPages.onScrolled(pages, 6, 0)
        fromPages.onScrolled(pages, 4, 0)
        assertEquals(listOf(1, 2), thumbnailMoves)

        // The thumbnails, dragged: the pages follow by 4.5 times as far, and the pages' own listener stays still.
        val fromThumbnails = ThumbnailScrollListener(screen, Ref.FloatRef().apply { element = 4.5f }, Ref.FloatRef())
        fromThumbnails.onScrollStateChanged(thumbnails, RecyclerView.SCROLL_STATE_DRAGGING)
        // Worked numbers: 1 times 4.5 is 4.5, so the pages move 4 and keep 0.5; the next 4.5 plus
        // 0.5 makes 5, giving the moves 4 and 5.
        fromThumbnails.onScrolled(thumbnails, 1, 0)
        fromThumbnails.onScrolled(thumbnails, 1, 0)
        assertEquals(listOf(4, 5), pageMoves)
        assertEquals(listOf(1, 2), thumbnailMoves)
    }
}
