/*
 * Immutable pair of flags, expanded and locked, compared by value equality.
 */
package app.model.data

data class ToggleState(
    val expanded: Boolean,
    val locked: Boolean
)
