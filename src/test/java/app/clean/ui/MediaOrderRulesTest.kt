/*
 * Checks the size orders and the age groups that CyleLorFragment and DocumentSortCleanFragment
 * share. The open helper gives each page its own activity, fills that activity's PageViewModel,
 * passes the sort modes under the page's argument key, commits the page and idles the main looper.
 * Each page is then re-sorted through refreshList or assign. Every activity opened is kept, so the
 * teardown can destroy it.
 */
package app.clean.ui

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder
import app.content.model.FileItem
import app.content.model.MediaItem2
import app.data.ItemFilter
import app.selection.SelectionManager
import app.util.text.TextHelpers
import app.viewmodel.PageViewModel
import net.pgdandroidix.mlctsfactor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The orders and age groups that the media page and the document page share, beyond the newest-first
// order that their own tests show.
@RunWith(RobolectricTestRunner::class)
class MediaOrderRulesTest {

    // The selection is one for the whole app: each page opened here is closed after the test.
    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<AppCompatActivity>>()

    @After
    fun closeThePages() {
        // Destroys every activity a test opened; the last test opens two.
        controllers.forEach { it.destroy() }
    }

    private val day = 24L * 60 * 60 * 1000
    /**
     * Read once per test instance, so all items of a test share one reference time.
     */
    private val now = System.currentTimeMillis()

    private fun <F : Fragment> open(fragment: F, key: String, modes: ArrayList<Int>, items: List<FileItem>): F {
        SelectionManager.getInstance().clearSelection()
        // A new activity is built for each call, so two pages in one test each have their own
        // model and view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controllers += it }.setup().get()
        activity.setTheme(R.style.AppTheme)
        ViewModelProvider(activity, PageViewModel.Factory()).get(PageViewModel::class.java).current =
            MediaItem2(items = items)
        fragment.arguments = Bundle().apply { putIntegerArrayList(key, modes) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun mediaPage(items: List<FileItem>) =
        open(CyleLorFragment(), Base64Decoder.decodeWithKey(byteArrayOf(), 65), arrayListOf(1), items)

    private fun documentPage(items: List<FileItem>) =
        open(DocumentSortCleanFragment(), TextHelpers.decodeXorString(byteArrayOf(), 131), arrayListOf(1, 2), items)

    // Within one age group: mode 4 puts the largest first, mode 8 the smallest.
    private val small = FileItem(title = "small", duration = now - day, sizeBytes = 10)
    private val big = FileItem(title = "big", duration = now - 2 * day, sizeBytes = 300)
    private val middle = FileItem(title = "middle", duration = now - 3 * day, sizeBytes = 20)

    @Test
    fun theMediaPageOrdersBySizeLargestOrSmallestFirst() {
        // Newest first would give small, big, middle; mode 4 gives 300, 20, 10 bytes, and mode 8
        // gives 10, 20, 300.
        val page = mediaPage(listOf(small, big, middle))
        page.refreshList(4)
        assertEquals(listOf<Any>(big, middle, small), page.adapter.items)
        page.refreshList(8)
        assertEquals(listOf<Any>(small, middle, big), page.adapter.items)
    }

    @Test
    fun theDocumentPageOrdersBySizeLargestOrSmallestFirst() {
        val page = documentPage(listOf(small, big, middle))
        // The same items and modes as the media page, applied through assign instead of
        // refreshList.
        page.assign(4)
        assertEquals(listOf<Any>(big, middle, small), page.adapter.items)
        page.assign(8)
        assertEquals(listOf<Any>(small, middle, big), page.adapter.items)
    }

    // Under a week, a month, a year, or older: each age a header of its own.
    private fun groups(items: List<Any>) = items.filterIsInstance<ItemFilter>().map { it.limit to it.items.size }

    @Test
    fun bothPagesGroupByAgeAtAWeekAMonthAndAYear() {
        // Ages of 6, 29 and 364 days sit just under a week, a month and a year; 366 and 500 days
        // are both older.
        val items = listOf(
            FileItem(title = "week", duration = now - 6 * day),
            FileItem(title = "month", duration = now - 29 * day),
            FileItem(title = "year", duration = now - 364 * day),
            FileItem(title = "older", duration = now - 366 * day),
            FileItem(title = "older2", duration = now - 500 * day),
        )
        // Pairs of header limit and item count: one item each in groups 1 to 3 and two items in
        // group 4.
        val expected = listOf(1 to 1, 2 to 1, 3 to 1, 4 to 2)
        val documents = documentPage(items)
        documents.showHeaders = true
        documents.assign(1)
        assertEquals(expected, groups(documents.adapter.items))

        // Opened in a second activity, so this page gets a model of its own.
        val media = mediaPage(items)
        media.showHeaders = true
        media.refreshList(1)
        assertEquals(expected, groups(media.adapter.items))
    }
}
