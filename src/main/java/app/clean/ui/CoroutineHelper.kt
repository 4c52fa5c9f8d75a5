package app.clean.ui

// Kotlin's compareValues under the name that the media comparators call it by.
object CoroutineHelper {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
