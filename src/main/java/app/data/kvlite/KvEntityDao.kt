/*
 * Upserts entities by key: the subclass supplies lookup, insert and update, and saveEntity
 * combines them into one write.
 */
package app.data.kvlite

abstract class KvEntityDao {
    open fun saveEntity(kvEntity: KvEntity): KvEntity {
        val now = System.currentTimeMillis()
        // Zero means unset, so only missing timestamps are filled with the current time.
        if (kvEntity.createdAt == 0L) {
            kvEntity.createdAt = now
        }
        if (kvEntity.updatedAt == 0L) {
            kvEntity.updatedAt = now
        }
        // An existing row keeps its original creation time
        this.findByKey(kvEntity.key)?.let {
            kvEntity.createdAt = it.createdAt
            this.update(kvEntity)
        } ?: run {
            this.insert(kvEntity)
        }
        // Returns the same instance, now carrying the timestamps that were stored.
        return kvEntity
    }

    abstract fun findByKey(key: String?): KvEntity?

    abstract fun insert(kvData: KvEntity?)

    abstract fun update(kvData: KvEntity?)

    abstract fun updateRows(kvData: KvEntity?): Int
}
