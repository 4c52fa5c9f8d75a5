/*
 * Sorts FileItem values by duration in descending order; any other type throws on cast.
 */
package app.clean.ui

import app.content.model.FileItem

class ItemComparator<T> : Comparator<T> {
    // Longest duration first
    override fun compare(o1: T, o2: T): Int {
        // Swapping o1 and o2 reverses the natural order, so larger durations sort first.
        return compareValues((o2 as FileItem).duration, (o1 as FileItem).duration)
    }

}
