/*
 * Restores one recycled entry to the media store and then drops its recycle record. An entry with
 * a special path is saved as an image. Otherwise, an entry whose path starts with the decoded
 * prefix is inserted as a video. Any other entry, or a value that is not a CacheEntry, is left
 * untouched, but execute still returns true.
 */
package app.gallery.delete

import app.appcontext.getAppContext
import app.entity.CacheEntry
import app.gallery.jobqueue.Job
import app.gallery.repository.RecycledRepository
import app.media.scan.ImageRepository
import app.media.scan.VideoStore
import com.vellafen.gallery.datebase.GalleryDataBase
import swipeBackLayout.ByteDecoder

/**
 * 将回收站中的单个文件保存回媒体库，并删除其回收记录
 */
class DeleteFileJob(var job: Job.ValueHolder) : Job {

    override fun execute(): Boolean {
        if (job.value is CacheEntry) {
            val cacheEntry = job.value as CacheEntry
            if (cacheEntry.hasSpecialPath()) {
                ImageRepository().saveImage(
                    getAppContext(),
                    cacheEntry.title!!
                )
                RecycledRepository(GalleryDataBase.instance.galleryDao())
                    .delete(cacheEntry)
            } else if (cacheEntry.path?.startsWith(
                    ByteDecoder.decode(byteArrayOf(), 246)
                ) == true
            ) {
                VideoStore().insertVideoFile(
                    getAppContext(),
                    cacheEntry.title!!
                )
                // The record is deleted only after the media insert call returns.
                RecycledRepository(GalleryDataBase.instance.galleryDao())
                    .delete(cacheEntry)
            }
        }
        return true
    }


}
