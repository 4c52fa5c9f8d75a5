package common.compare

/** Null-safe ordering of two comparable values (null first), for the list comparators. */
object ValueComparisons {
    @JvmStatic
    fun <T : Comparable<T>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
