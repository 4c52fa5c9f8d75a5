/*
 * Immutable holder of a single on/off flag, compared by value.
 */
package app.gallery.state

data class FlagHolder(
    val enabled: Boolean
)
