package app.preview

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.dao.EntryDao
import app.entity.CacheEntry
import app.gallery.jobqueue.JobManager
import app.gallery.repository.RecycleBinViewModel
import app.gallery.repository.RecycledRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class RecycledPhotoFragmentTest {

    /** The recycle bin's rows as the gallery's database would hand them (its own name and SQL are hidden). */
    private class Rows(val entries: List<CacheEntry>) : EntryDao {
        override fun insert(entry: CacheEntry) = 0L
        override fun observeByTitle(keyword: String): LiveData<List<CacheEntry>> = MutableLiveData(entries)
        override fun getAll() = entries
        override fun deleteById(id: Long) {}
        override fun observeAll(): LiveData<List<CacheEntry>> = MutableLiveData(entries)
    }

    private val entries = listOf(CacheEntry(1, "a.jpg", 10, "/r/a.jpg", 0), CacheEntry(2, "b.jpg", 20, "/r/b.jpg", 0))
    private lateinit var host: ActivityController<AppCompatActivity>

    private fun open(): RecycledPhotoFragment {
        JobManager.instance.listeners.value = emptyList()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = host.get()
        // The host keeps the recycle bin's view model, which the page takes from its activity.
        ViewModelProvider(activity, RecycleBinViewModel.Factory(RecycledRepository(Rows(entries)))).get(RecycleBinViewModel::class.java)
        val fragment = RecycledPhotoFragment.newInstance("")
        // The rows are not laid out: their binding is looked up by the layout's tag among the mappers' tag names, all hidden.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    // The selection is one event for the whole app: a page left open would take it from the next one.
    @After
    fun close() {
        host.destroy()
    }

    @Test
    fun listsTheRecycledPhotosOfItsSourceAndItsButtonSelectsAllOrNone() {
        val fragment = open()

        assertEquals(entries, fragment.items)
        assertEquals(2, fragment.adapter.itemCount)
        assertEquals(View.VISIBLE, fragment.binding.loadStartTime.visibility)
        assertEquals(View.GONE, fragment.binding.commentListener.visibility)

        fragment.binding.dismissing.performClick()
        assertEquals(entries, JobManager.instance.listeners.value)
        fragment.binding.dismissing.performClick()
        assertEquals(emptyList<CacheEntry>(), JobManager.instance.listeners.value)
    }

    @Test
    fun aRowsCheckboxTogglesItAndAllRowsPickedCountAsAllSelected() {
        val fragment = open()
        val (a, b) = entries
        val checkbox = ItemSelectToggleListener()
        val row = View(fragment.requireContext())

        checkbox.onItemClick(row, 0, a)
        assertEquals(listOf(a), JobManager.instance.listeners.value)
        assertFalse(fragment.allSelected)
        // Select all adds the others once each.
        fragment.binding.dismissing.performClick()
        assertEquals(listOf(a, b), JobManager.instance.listeners.value)

        checkbox.onItemClick(row, 0, a)
        assertEquals(listOf(b), JobManager.instance.listeners.value)
        assertFalse(fragment.allSelected)
        checkbox.onItemClick(row, 0, a)
        assertTrue(fragment.allSelected)
        // Every row picked by hand: the button now clears them.
        fragment.binding.dismissing.performClick()
        assertEquals(emptyList<CacheEntry>(), JobManager.instance.listeners.value)
    }
}
