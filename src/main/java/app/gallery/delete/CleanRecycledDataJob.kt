/*
 * Deletes recycle-bin entries that expired more than seven days ago and reports how many it
 * removed. execute builds a RecycledRepository over the gallery DAO and starts the work on the IO
 * dispatcher. It then returns true at once, so the caller never waits for the deletion or sees how
 * it went.
 */
package app.gallery.delete

import android.util.Log
import app.codec.base64.Base64Decoder
import app.codec.event.EventParams
import app.entity.CacheEntry
import app.gallery.jobqueue.Job
import app.gallery.repository.RecycledRepository
import app.repository.size.SizeFormatter
import app.util2.ElapsedDays
import app.debug.EventDispatcher
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import swipeBackLayout.ByteDecoder

/**
 * 清理回收站内的文件
 */
class CleanRecycledDataJob : Job {

    override fun execute(): Boolean {
        val recycledRepository =
            RecycledRepository(GalleryDataBase.instance.galleryDao())
        GlobalScope.launch(Dispatchers.IO) {
            val allRecycledData: MutableList<CacheEntry> = recycledRepository.allRecycledData
            Log.d(
                ByteDecoder.decode(byteArrayOf(), 165),
                (Base64Decoder.decode(byteArrayOf(), 94) + allRecycledData.size)
            )
            // Counts removed entries. An entry whose daysSince value is 8 is removed and counted,
            // while one at exactly 7 is kept.
            var i = 0
            for (entry in allRecycledData) {
                if (ElapsedDays.daysSince(entry.expiresAt) > 7) {
                    i++
                    Log.d(
                        Base64Decoder.decode(byteArrayOf(), 137),
                        (Base64Decoder.decode(byteArrayOf(), 210) + entry.title)
                    )
                    // The title is passed to SizeFormatter before the recycle record itself is
                    // deleted.
                    SizeFormatter.instance.delete(entry.title)
                    recycledRepository.delete(entry)
                }
            }

            // The event goes out only when something was removed, and it carries the count as a
            // string parameter.
            if (i > 0) {
                val deleteCount = i.toString()
                val params = EventParams.newDecodedList(byteArrayOf(), 21, deleteCount)
                params.put(ByteDecoder.decode(byteArrayOf(), 144), deleteCount)
                EventParams.clearDecodedSet(byteArrayOf(), 243, EventDispatcher, params)
            }
        }
        return true
    }


}
