/*
 * Builds a one-entry read-only map from a single key-value pair.
 */
package support.collections

/**
 * Map helpers.
 */
object MapUtils {
    @JvmStatic
    fun <K, V> pairToMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
