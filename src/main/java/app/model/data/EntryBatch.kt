/*
 * Pairs a nullable list of media entries with a completion flag.
 */
package app.model.data

data class EntryBatch(
    val entries: List<MediaEntry>?,
    val complete: Boolean
)
