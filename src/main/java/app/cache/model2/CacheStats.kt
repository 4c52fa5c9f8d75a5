/*
 * Holds mutable hit, miss and eviction counters next to a fixed capacity and creation time.
 */
package app.cache.model2

import java.util.Date

data class CacheStats(
    val time: Long = Date().time,
    val capacity: Int = 50,
    var hits: Int = 0,
    var misses: Int = 0,
    var evictions: Int = 0
)
