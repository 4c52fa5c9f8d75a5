package app.dao

import androidx.lifecycle.LiveData
import app.entity.CacheEntry

/**
 * Access to the recycle bin's entries in GalleryDataBase; MediaDaoImpl implements it.
 */
interface EntryDao {

    fun insert(entry: CacheEntry): Long

    fun observeByTitle(keyword: String): LiveData<List<CacheEntry>>

    fun getAll(): List<CacheEntry>

    fun deleteById(id: Long)

    fun observeAll(): LiveData<List<CacheEntry>>
}
