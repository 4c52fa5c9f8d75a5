/*
 * Suspend interface for storing FeedRequest records: save, delete, clear, list all, or list those
 * before an expiry timestamp.
 */
package app.dao2

/**
 * Stores feed requests.
 */
interface PageStore {

    suspend fun delete(vararg requests: FeedRequest)

    suspend fun save(vararg requests: FeedRequest)

    suspend fun clear()

    suspend fun getAll(): List<FeedRequest>

    suspend fun getBefore(expireTimestamp: Long): List<FeedRequest>
}
