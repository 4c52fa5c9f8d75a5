/*
 * Tests album picking on the gallery screen against a ContentProvider registered under the "media"
 * authority. That provider answers every query with null and records its selection arguments in
 * the shared queries list. One test picks two albums through a DragItemBinder over the screen and
 * checks what each pick queried. The other checks that two image rows of one album collapse to a
 * single set entry.
 */
package gallery.viewer.host

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.view.View
import app.gallery.model.Setting
import app.preview.AdapterListObserver
import app.preview.DragItemBinder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// Apart from GalleryViewerScreenTest, which stays out (walled at the rows' binding); no row is bound here.
@RunWith(RobolectricTestRunner::class)
class GalleryAlbumPickTest {

    /** The media store: it keeps the selection arguments of each query. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Returns no cursor, so the screen loads nothing. The selection arguments are recorded
         * first, as null when the query passed none.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null.also { queries += a?.toList() }
        override fun onCreate() = true
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun anAlbumPickedInTheAlbumListLoadsByItsIdAndTheAllEntryByNone() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val screen = Robolectric.buildActivity(GalleryViewerScreen::class.java).setup().get()
        val pick = DragItemBinder(AdapterListObserver<Any>(screen))
        // A numbered album expects its key as the only selection argument. The All entry, keyed by
        // Int.MIN_VALUE, expects a query with no arguments at all.
        for ((album, args) in listOf(Setting(key = "42", value = "Camera") to listOf("42"), Setting(key = Int.MIN_VALUE.toString(), value = "All") to null)) {
            // Idles the main looper for about two seconds (100 × 20 ms), so queries from the
            // screen's start or from the previous pick finish before the list is cleared.
            repeat(100) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
            queries.clear()
            pick.onItemClick(View(screen), 0, album)
            // Polls up to 250 times, 20 ms apart (about five seconds), for the pick's query, which
            // runs off the main thread. Once a query is recorded, the remaining rounds do nothing.
            repeat(250) { if (queries.isEmpty()) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
            assertEquals(listOf(args), queries)
        }
    }

    @Test
    fun oneAlbumReadFromTwoOfItsImagesIsOneEntryInAHashedSet() {
        // The album query gives each image row its album, with that row's image as the cover.
        val first = Setting(key = "42", value = "Camera", size = 2, label = "/sdcard/DCIM/a.jpg")
        val second = Setting(key = "42", value = "Camera", size = 2, label = "/sdcard/DCIM/b.jpg")
        // The rows differ only in their cover path, yet the set holds one entry: equality and hash
        // are expected to go by the album, not by its cover.
        assertEquals(setOf(first), hashSetOf(first, second))
    }

    companion object {
        /**
         * Synchronized because the provider records from the thread that runs the query, while the
         * test clears and reads the list on its own thread. It lives in the companion so that the
         * provider instance, which Robolectric creates, can reach it.
         */
        val queries: MutableList<List<String>?> = java.util.Collections.synchronizedList(ArrayList())
    }
}
