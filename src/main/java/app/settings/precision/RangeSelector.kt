/*
 * Declares the mapping from a confidence value to a tier index, a random count and the list of
 * ranges.
 */
package app.settings.precision

interface RangeSelector {
    fun randomInRange(confidence: Float): Int
    fun tierIndex(confidence: Float): Int
    fun ranges(): List<IntRange>
}
