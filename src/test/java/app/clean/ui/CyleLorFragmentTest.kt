/*
 * Drives the media list page, CyleLorFragment, inside a bare Robolectric activity and checks its
 * order, its empty view, its select-all button and the folding of its age-group headers. Each test
 * puts a MediaItem2 into the activity-scoped PageViewModel, passes mode 1 under the page's
 * argument key, adds the page with commitNow and idles the main looper, so the list is built
 * before anything is read. Selection lives in the app-wide SelectionManager, so tests clear it
 * first, and the activity is destroyed after each test.
 */
package app.clean.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.classify.binding.FragmentCyleLorBinding
import app.codec.base64.Base64Decoder
import app.content.model.FileItem
import app.content.model.MediaItem2
import app.cleanup.adapter.MediaAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.classify.binding.VideoItemBaseBinding
import app.cleanup.res.databinding.CleanupItemMediaCatogryBinding
import app.data.ItemFilter
import app.selection.SelectionManager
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
class CyleLorFragmentTest {

    // The selection is one for the whole app and delivers each change once: a page left open would take it.
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)

    /**
     * JUnit builds a new test instance, and so a new controller, for each test; destroying it ends
     * the activity and the page it holds.
     */
    @After
    fun closeThePage() {
        controller.destroy()
    }

    /**
     * One day in milliseconds, 86,400,000; the Long literal keeps the product in Long arithmetic.
     */
    private val day = 24L * 60 * 60 * 1000

    @Test
    fun listsTheScreensMediaNewestFirstAndSelectsAll() {
        // Cleared before the page starts, since an earlier test may have left items selected.
        SelectionManager.getInstance().clearSelection()
        // setup takes the activity through create, start and resume and makes it visible, so a
        // page added to it is resumed at once.
        val activity = controller.setup().get()
        activity.setTheme(R.style.AppTheme)
        // The duration field holds a point in time here, now minus an age, so recent (1 day) is
        // newer than month (10 days) and old (400 days).
        val now = System.currentTimeMillis()
        val old = FileItem(title = "old.jpg", duration = now - 400 * day, sizeBytes = 300)
        val recent = FileItem(title = "recent.jpg", duration = now - day, sizeBytes = 100)
        val month = FileItem(title = "month.jpg", duration = now - 10 * day, sizeBytes = 200)
        // Set on the activity's model before the page is added; the page is expected to find this
        // same activity-scoped instance.
        ViewModelProvider(activity, PageViewModel.Factory()).get(PageViewModel::class.java).current =
            MediaItem2(items = listOf(old, recent, month))

        // The page reads its media kinds under its own key; sort mode 1 puts the newest first.
        val fragment = CyleLorFragment()
        fragment.arguments = Bundle().apply {
            putIntegerArrayList(Base64Decoder.decodeWithKey(byteArrayOf(), 65), arrayListOf(1))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the work posted to the main looper, so the adapter holds the sorted items before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.mBinding as FragmentCyleLorBinding
        // Newest first gives recent (1 day old), month (10 days), old (400 days), although they
        // were given as old, recent, month.
        assertEquals(listOf<Any>(recent, month, old), fragment.adapter.items)
        // With media present, the empty view drawPosition is gone and the list commentListener is
        // shown; the last test checks the reverse.
        assertEquals(View.GONE, binding.drawPosition.visibility)
        assertEquals(View.VISIBLE, binding.commentListener.visibility)

        // The first click selects all three items and sets isSelectMode; the second click clears
        // the selection and turns isSelectMode off.
        binding.dismissing.performClick()
        assertEquals(3, SelectionManager.getInstance().selectedItems.size)
        assertTrue(fragment.isSelectMode)

        binding.dismissing.performClick()
        assertTrue(SelectionManager.getInstance().selectedItems.isEmpty())
        assertFalse(fragment.isSelectMode)
    }

    @Test
    fun tickingEveryItemTurnsOnSelectAll() {
        SelectionManager.getInstance().clearSelection()
        val activity = controller.setup().get()
        activity.setTheme(R.style.AppTheme)
        val now = System.currentTimeMillis()
        val items = listOf(FileItem(title = "a.jpg", duration = now - day), FileItem(title = "b.jpg", duration = now - 2 * day))
        ViewModelProvider(activity, PageViewModel.Factory()).get(PageViewModel::class.java).current = MediaItem2(items = items)
        val fragment = CyleLorFragment()
        fragment.arguments = Bundle().apply {
            putIntegerArrayList(Base64Decoder.decodeWithKey(byteArrayOf(), 65), arrayListOf(1))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = (fragment.mBinding as FragmentCyleLorBinding).commentListener
        // Returns the tick box of the row at a position; the holder lookup only finds rows that
        // have been bound, and the exact 1080 by 1920 size gives the list room for both rows.
        val box = { position: Int ->
            // Each tick asks the list to redraw its row, so the rows are laid out again first.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            ((list.findViewHolderForAdapterPosition(position) as MediaAdapter.MediaViewHolder).binding as VideoItemBaseBinding).dismissing
        }
        // With one of the two rows ticked, that item alone is selected and isSelectMode stays off.
        box(0).performClick()
        assertEquals(listOf(items[0]), SelectionManager.getInstance().selectedItems)
        assertFalse(fragment.isSelectMode)
        // With both rows ticked, the selection holds two items and isSelectMode turns on.
        box(1).performClick()
        assertEquals(2, SelectionManager.getInstance().selectedItems.size)
        assertTrue(fragment.isSelectMode)

        // Unticking one leaves the select-all state.
        box(0).performClick()
        // Only b remains selected after a is unticked, and isSelectMode is off again.
        assertEquals(listOf(items[1]), SelectionManager.getInstance().selectedItems)
        assertFalse(fragment.isSelectMode)
    }

    @Test
    fun tappingAGroupHeaderFoldsAndUnfoldsItsMedia() {
        SelectionManager.getInstance().clearSelection()
        val activity = controller.setup().get()
        activity.setTheme(R.style.AppTheme)
        val now = System.currentTimeMillis()
        val recent = FileItem(title = "recent.jpg", duration = now - day)
        val month = FileItem(title = "month.jpg", duration = now - 10 * day)
        val month2 = FileItem(title = "month2.jpg", duration = now - 11 * day)
        ViewModelProvider(activity, PageViewModel.Factory()).get(PageViewModel::class.java).current =
            MediaItem2(items = listOf(recent, month, month2))
        val fragment = CyleLorFragment()
        fragment.arguments = Bundle().apply {
            putIntegerArrayList(Base64Decoder.decodeWithKey(byteArrayOf(), 65), arrayListOf(1))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // With headers, each age group (under a week, under a month) gets a header row before its media.
        fragment.showHeaders = true
        // Rebuilt in mode 1 with headers on: recent (1 day) falls in the group with limit 1, and
        // month and month2 (10 and 11 days) fall in the group with limit 2, whose header lands at
        // position 2.
        fragment.refreshList(1)
        shadowOf(Looper.getMainLooper()).idle()
        val weekHeader = fragment.adapter.items[0] as ItemFilter
        val monthHeader = fragment.adapter.items[2] as ItemFilter
        assertEquals(listOf(1, 2), listOf(weekHeader.limit, monthHeader.limit))
        assertEquals(listOf<Any>(weekHeader, recent, monthHeader, month, month2), fragment.adapter.items)

        val list = (fragment.mBinding as FragmentCyleLorBinding).commentListener
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(2) as MediaCategoryAdapter.ViewHolder
        (row.binding as CleanupItemMediaCatogryBinding).itemPosition.performClick()
        // Folding removes month and month2 but keeps their header, so the same holder at position
        // 2 is clicked again to unfold them.
        assertEquals(listOf<Any>(weekHeader, recent, monthHeader), fragment.adapter.items)

        (row.binding as CleanupItemMediaCatogryBinding).itemPosition.performClick()
        assertEquals(listOf<Any>(weekHeader, recent, monthHeader, month, month2), fragment.adapter.items)
    }

    @Test
    fun showsTheEmptyViewWhenTheScreenHasNoMedia() {
        // No media is put on the model, so the page has nothing to list and shows drawPosition
        // instead of the list.
        val activity = controller.setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = CyleLorFragment()
        fragment.arguments = Bundle().apply {
            putIntegerArrayList(Base64Decoder.decodeWithKey(byteArrayOf(), 65), arrayListOf(1))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.mBinding as FragmentCyleLorBinding
        assertEquals(View.VISIBLE, binding.drawPosition.visibility)
        assertEquals(View.GONE, binding.commentListener.visibility)
        assertTrue(fragment.adapter.items.isEmpty())
    }
}
