/*
 * Wraps the DAO for cached entries, offering live streams of all rows and two title filters, plus
 * direct reads, inserts and deletes.
 */
package app.gallery.repository

import app.codec.base64.Base64Decoder
import app.dao.EntryDao
import app.entity.CacheEntry
import androidx.lifecycle.LiveData
import swipeBackLayout.ByteDecoder.StringDecoder

class RecycledRepository(val dao: EntryDao) {

    val allItems: LiveData<List<CacheEntry>> = dao.observeAll()
    val itemsForDefault: LiveData<List<CacheEntry>> = dao.observeByTitle(Base64Decoder.decodeWithKey(byteArrayOf(), 27))
    val itemsForKey: LiveData<List<CacheEntry>> = dao.observeByTitle(StringDecoder.decodeString(byteArrayOf(), 185))

    /**
     * Queries the DAO on every access and returns a new mutable list each time.
     */
    val allRecycledData: MutableList<CacheEntry>
        get() = dao.getAll().toMutableList()

    /**
     * Reports success only when the DAO's result is above zero.
     */
    fun insert(item: CacheEntry): Boolean = dao.insert(item) > 0

    fun delete(item: CacheEntry) {
        // Matches by row id alone, so other fields of item play no part.
        dao.deleteById(item.rowId)
    }
}
