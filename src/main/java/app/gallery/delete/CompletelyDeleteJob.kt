/*
 * Permanently removes a recycled cache entry in the background: its file is deleted by title, and
 * its database record is removed through the recycled repository only if that file deletion
 * succeeds.
 */
package app.gallery.delete

import app.entity.CacheEntry
import app.gallery.jobqueue.Job
import app.gallery.jobqueue.Job.ValueHolder
import app.gallery.repository.RecycledRepository
import app.repository.size.SizeFormatter
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(val item: ValueHolder) : Job {
    override fun execute(): Boolean = doJob()

    override fun doJob(): Boolean {
        val cacheEntry = item.value
        if (cacheEntry is CacheEntry) {
            GlobalScope.launch(Dispatchers.IO) {
                if (SizeFormatter.fileDeleter.delete(cacheEntry.title)) {
                    val galleryDao = GalleryDataBase.lazyDatabase.value.galleryDao()
                    RecycledRepository(galleryDao).delete(cacheEntry)
                }
            }
        }
        // Returns true before the background work finishes, and also when the held value is not a
        // CacheEntry.
        return true
    }
}
