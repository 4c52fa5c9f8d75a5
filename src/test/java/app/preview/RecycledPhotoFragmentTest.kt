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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun listsTheRecycledPhotosOfItsSourceAndItsButtonSelectsAllOrNone() {
        val entries = listOf(CacheEntry(1, "a.jpg", 10, "/r/a.jpg", 0), CacheEntry(2, "b.jpg", 20, "/r/b.jpg", 0))
        JobManager.instance.listeners.value = emptyList()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The host keeps the recycle bin's view model, which the page takes from its activity.
        ViewModelProvider(activity, RecycleBinViewModel.Factory(RecycledRepository(Rows(entries)))).get(RecycleBinViewModel::class.java)
        val fragment = RecycledPhotoFragment.newInstance("")
        // The rows are not laid out: their binding is looked up by the layout's tag among the mappers' tag names, all hidden.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(entries, fragment.items)
        assertEquals(2, fragment.adapter.itemCount)
        assertEquals(View.VISIBLE, fragment.binding.loadStartTime.visibility)
        assertEquals(View.GONE, fragment.binding.commentListener.visibility)

        fragment.binding.dismissing.performClick()
        assertEquals(entries, JobManager.instance.listeners.value)
        fragment.binding.dismissing.performClick()
        assertEquals(emptyList<CacheEntry>(), JobManager.instance.listeners.value)
    }
}
