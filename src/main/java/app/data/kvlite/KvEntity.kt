/*
 * One stored record per key: optional text, two numeric slots, and timestamps in milliseconds.
 */
package app.data.kvlite

data class KvEntity(
    @JvmField val key: String,
    @JvmField var text: String? = null,

    @JvmField var int1: Int = 0,
    @JvmField var int2: Long = 0,

    @JvmField var createdAt: Long = 0,
    @JvmField var updatedAt: Long = 0,
)
