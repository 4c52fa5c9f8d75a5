package c.s.dpy

import android.view.View
import app.gallery.model.MediaItem2
import app.tools.ui.CacheConfig
import gallery.viewer.host.GalleryAlbumPickTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The page's one opener is a hidden route (ImageSaveCallback.kt:52): it is started here as a plain Intent.
// Given pictures, its list would stop at ImageRepository.kt:104 (hidden column names); the media store here
// (GalleryAlbumPickTest's) has none.
@RunWith(RobolectricTestRunner::class)
class GalleryHostTest {

    @Test
    fun thePageAsksTheMediaStoreForPicturesShowsItsEmptyViewWithNoneAndItsBackTextClosesIt() {
        GalleryAlbumPickTest.queries.clear()
        Robolectric.setupContentProvider(GalleryAlbumPickTest.MediaStoreProvider::class.java, "media")
        val page = Robolectric.buildActivity(GalleryHost::class.java).setup().get()
        val binding = page.binding
        repeat(250) { if (binding.converterLayout.visibility != View.VISIBLE) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }

        assertEquals(1, GalleryAlbumPickTest.queries.size)
        assertEquals(View.VISIBLE, binding.converterLayout.visibility)
        assertEquals(View.GONE, binding.toolRv.visibility)
        binding.tvSeekbarMax.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun savingThePageShownAfterTheFirstFewTakesThatPageAndClosesThePage() {
        Robolectric.setupContentProvider(GalleryAlbumPickTest.MediaStoreProvider::class.java, "media")
        val page = Robolectric.buildActivity(GalleryHost::class.java).setup().get()
        val binding = page.binding
        repeat(250) { if (binding.converterLayout.visibility != View.VISIBLE) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        // Ten pictures, paged on to the seventh, as the next button leaves the page.
        page.items.addAll((0..9).map { MediaItem2(path = "/sdcard/DCIM/$it.jpg") })
        page.adapter.setItems(page.items)
        page.adapter.notifyDataSetChanged()
        binding.toolRv.visibility = View.VISIBLE
        page.currentPosition = 6
        binding.toolRv.scrollToPosition(6)
        ShadowLooper.idleMainLooper()

        CacheConfig.initialized = true
        binding.titleTv.performClick()
        assertFalse(CacheConfig.initialized)
        assertTrue(page.isFinishing)
    }
}
