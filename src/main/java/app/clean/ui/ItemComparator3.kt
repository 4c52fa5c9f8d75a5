/*
 * Orders items by FileItem.duration; both arguments are cast to FileItem before the comparison.
 */
package app.clean.ui

import app.content.model.FileItem

class ItemComparator3 : Comparator<Any> {

    override fun compare(a: Any?, b: Any?): Int {
        val first = a as FileItem
        val second = b as FileItem
        return CoroutineHelper.compareValues(
            first.duration,
            second.duration
        )
    }
}
