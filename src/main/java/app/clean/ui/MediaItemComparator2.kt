/*
 * Comparator that casts both values to FileItem and compares their duration fields.
 */
package app.clean.ui

import app.content.model.FileItem

// Orders items by duration, largest first
class MediaItemComparator2<T> : Comparator<Any?> {

    /**
     * compareValues gets bestItem first, which puts larger durations first; a null or non-FileItem
     * argument throws at the cast.
     */
    override fun compare(
        nextItem: Any?,
        bestItem: Any?
    ): Int {

        return compareValues(
            (bestItem as FileItem).duration,
            (nextItem as FileItem).duration
        )
    }
}
