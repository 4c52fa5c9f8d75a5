/*
 * Holds mutable index, count and timestamp values, and timestamp defaults to construction time in
 * epoch milliseconds.
 */
package app.cache.model2

data class Checkpoint(
    var index: Int = 0,
    var count: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
)
