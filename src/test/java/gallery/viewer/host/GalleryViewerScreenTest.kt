/*
 * Checks that media items posted to the screen's GalleryViewModel fill both the full-size pager
 * and the thumbnail list. It also checks that tapping a thumbnail moves the current position and
 * the "n/total" caption.
 */
package gallery.viewer.host

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.gallery.model.MediaItem2
import app.gallery.repository.GalleryViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GalleryViewerScreenTest {

    @Test
    fun showsAnAlbumsPicturesOverTheirThumbnailsAndPicksOneByItsThumbnail() {
        val screen = Robolectric.buildActivity(GalleryViewerScreen::class.java).setup().get()
        // ViewModelProvider(screen) hands back the view model the screen already observes, so this
        // value reaches its adapters once the main looper runs.
        ViewModelProvider(screen).get(GalleryViewModel::class.java).mediaLiveData.value =
            listOf(MediaItem2(id = 1, path = "/sdcard/DCIM/a.jpg"), MediaItem2(id = 2, path = "/sdcard/DCIM/b.jpg"))
        ShadowLooper.idleMainLooper()

        assertEquals(2, screen.pagerAdapter!!.itemCount)
        assertEquals(2, screen.galleryAdapter!!.itemCount)
        assertEquals("1/2", screen.getBinding().infoText.text.toString())

        val thumbnails = screen.getBinding().commentListener
        // Measured and laid out by hand at 1080 × 160 so the list creates its view holders.
        // Without a layout pass, findViewHolderForAdapterPosition finds none and the !! below
        // fails.
        thumbnails.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY))
        thumbnails.layout(0, 0, 1080, 160)
        thumbnails.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, screen.currentPosition)
        assertEquals("2/2", screen.getBinding().infoText.text.toString())
    }
}
