/*
 * Wraps a nullable media entry with separate active and visible flags.
 */
package app.model.data

data class EntryState(
    val entry: MediaEntry?,
    val active: Boolean,
    val visible: Boolean
)
