package app.ad.status.view

import app.camera.http.api.ImageListResponse
import app.camera.http.api.ModelItem
import app.change.background.ChangeBackgroundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemGroupObserverTest {

    @Test
    fun anEmptyBackgroundListEmptiesTheThumbnailsAndTheirTabRanges() {
        val page = Robolectric.buildActivity(ChangeBackgroundActivity::class.java).get()
        val observer = ItemGroupObserver<ImageListResponse>(page)
        observer.onChanged(ImageListResponse(listOf(ModelItem("a", "http://127.0.0.1/a.jpg", "sky", "1", "1", "0", "0"))))
        assertEquals(mapOf(0 to listOf(0, 1)), page.typeRanges)

        // The server answers with no backgrounds: the list and the tabs' ranges follow it.
        observer.onChanged(ImageListResponse(emptyList()))
        assertTrue(page.adapter.data.isEmpty())
        assertTrue(page.typeRanges.isEmpty())
    }
}
