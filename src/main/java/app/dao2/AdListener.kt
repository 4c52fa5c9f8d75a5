package app.dao2

/** Access to the cached pages (PageDaoImpl implements it). */
interface AdListener {
    suspend fun delete(vararg keys: TimeKey)

    suspend fun insert(vararg list: TimeKey)

    suspend fun clear()

    suspend fun getAll(): List<TimeKey>

    suspend fun getByPageId(id: Long): List<TimeKey>
}
