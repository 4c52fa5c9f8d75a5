/*
 * Immutable value grouping an integer level, title, caption and float weight.
 */
package app.model.data

data class AdPlaceholder(
    val level: Int,
    val title: String,
    val caption: String,
    val weight: Float
)
