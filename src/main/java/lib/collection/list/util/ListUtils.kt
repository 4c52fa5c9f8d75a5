/*
 * Copies any Iterable into a new List through Kotlin's toList.
 */
package lib.collection.list.util

object ListUtils {
    @JvmStatic
    fun <T> toList(list: Iterable<T>): List<T> = list.toList()
}
