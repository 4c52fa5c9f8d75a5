/*
 * Drives DocumentSortCleanFragment, the document list page that offers sort modes 1 and 2, and
 * checks its order, its select-all button, its foldable age groups and its empty view. The start
 * helper fills the activity-scoped PageViewModel, passes the modes under the page's argument key,
 * commits the page and idles the main looper. A later change of order is requested through the
 * model's counts. The controller is destroyed after each test, so the page stops taking selection
 * changes.
 */
package app.clean.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.classify.binding.CleanPageBinding
import app.content.model.FileItem
import app.content.model.MediaItem2
import app.cleanup.adapter.MediaCategoryAdapter
import app.cleanup.res.databinding.CleanupItemMediaCatogryBinding
import app.data.ItemFilter
import app.selection.SelectionManager
import app.util.text.TextHelpers
import app.viewmodel.PageViewModel
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentSortCleanFragmentTest {

    // The selection is one for the whole app and delivers each change once: a page left open would take it.
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)

    @After
    fun closeThePage() {
        controller.destroy()
    }

    private val day = 24L * 60 * 60 * 1000

    /**
     * Clears the app-wide selection, then sets the model before adding the page; it returns the
     * activity too, so a test can reach the same model.
     */
    private fun start(current: MediaItem2): Pair<AppCompatActivity, DocumentSortCleanFragment> {
        SelectionManager.getInstance().clearSelection()
        val activity = controller.setup().get()
        activity.setTheme(R.style.AppTheme)
        ViewModelProvider(activity, PageViewModel.Factory()).get(PageViewModel::class.java).current = current
        // The page reads its sort modes under its own key: newest first (1), then oldest first (2).
        val fragment = DocumentSortCleanFragment()
        fragment.arguments = Bundle().apply {
            putIntegerArrayList(TextHelpers.decodeXorString(byteArrayOf(), 131), arrayListOf(1, 2))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun listsTheDocumentsInTheChosenOrderAndSelectsAll() {
        val now = System.currentTimeMillis()
        // Times are now minus an age: c is 1 day old, a is 2 days old and b is 40 days old.
        val a = FileItem(title = "a.pdf", duration = now - 2 * day, sizeBytes = 10)
        val b = FileItem(title = "b.doc", duration = now - 40 * day, sizeBytes = 20)
        val c = FileItem(title = "c.txt", duration = now - day, sizeBytes = 30)
        val (activity, fragment) = start(MediaItem2(items = listOf(a, b, c)))

        val binding = fragment.mBinding as CleanPageBinding
        assertEquals(View.VISIBLE, binding.commentListener.visibility)
        // Mode 1, newest first, gives c (1 day), a (2 days), b (40 days).
        assertEquals(listOf<Any>(c, a, b), fragment.adapter.items)

        // The page's menu asks for another order through the shared model.
        val model = ViewModelProvider(activity).get(PageViewModel::class.java)
        // Mode 2, oldest first, turns the order to b, a, c; it is checked with no looper idle, so
        // the update reaches the list at once.
        model.counts.update(2)
        assertEquals(listOf<Any>(b, a, c), fragment.adapter.items)
        // A mode that this page does not offer (8, another tab's) leaves its list as it is.
        model.counts.update(8)
        assertEquals(listOf<Any>(b, a, c), fragment.adapter.items)

        // Select-all selects all three items and sets selecting; a second click turns selecting
        // off.
        binding.dismissing.performClick()
        assertEquals(3, SelectionManager.getInstance().selectedItems.size)
        assertTrue(fragment.selecting)
        binding.dismissing.performClick()
        assertFalse(fragment.selecting)
    }

    @Test
    fun tappingAGroupHeaderFoldsAndUnfoldsItsDocuments() {
        val now = System.currentTimeMillis()
        // week is 1 day old, while year and year2 are 100 and 200 days old, so they share the
        // group with limit 3 and no group with limit 2 appears.
        val week = FileItem(title = "week.pdf", duration = now - day)
        val year = FileItem(title = "year.doc", duration = now - 100 * day)
        val year2 = FileItem(title = "year2.doc", duration = now - 200 * day)
        val (_, fragment) = start(MediaItem2(items = listOf(week, year, year2)))

        fragment.showHeaders = true
        // Rebuilds the list in mode 1 with headers: the week header, week, the year header at
        // position 2, year, year2.
        fragment.assign(1)
        val yearHeader = fragment.adapter.items[2] as ItemFilter
        assertEquals(3, yearHeader.limit)
        assertEquals(listOf(fragment.adapter.items[0], week, yearHeader, year, year2), fragment.adapter.items)

        // In this binding the list is itemPosition; it is measured and laid out so that the header
        // row's holder exists.
        val list = (fragment.mBinding as CleanPageBinding).itemPosition
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(2) as MediaCategoryAdapter.ViewHolder
        (row.binding as CleanupItemMediaCatogryBinding).itemPosition.performClick()
        // Folding the year header hides year and year2; clicking the same holder again brings them
        // back in order.
        assertEquals(listOf(fragment.adapter.items[0], week, yearHeader), fragment.adapter.items)
        (row.binding as CleanupItemMediaCatogryBinding).itemPosition.performClick()
        assertEquals(listOf(fragment.adapter.items[0], week, yearHeader, year, year2), fragment.adapter.items)
    }

    @Test
    fun showsTheEmptyViewWithoutDocuments() {
        // With no documents, the empty view drawItem shows instead of the list.
        val (_, fragment) = start(MediaItem2(items = emptyList()))
        val binding = fragment.mBinding as CleanPageBinding
        assertEquals(View.VISIBLE, binding.drawItem.visibility)
        assertEquals(View.GONE, binding.commentListener.visibility)
        assertTrue(fragment.adapter.items.isEmpty())
    }
}
