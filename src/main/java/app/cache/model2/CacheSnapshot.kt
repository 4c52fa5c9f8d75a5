/*
 * Bundles one CacheStats and one Checkpoint, and neither reference can be reassigned.
 */
package app.cache.model2

data class CacheSnapshot(
    val stats: CacheStats,
    val checkpoint: Checkpoint
)
