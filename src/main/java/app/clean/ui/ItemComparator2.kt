/*
 * Orders items by ascending sizeBytes, casting each to FileItem first.
 */
package app.clean.ui

import app.content.model.FileItem

class ItemComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        (a as FileItem).sizeBytes.compareTo((b as FileItem).sizeBytes)
}
