/*
 * Orders FileItems by sizeBytes from largest to smallest, by swapping the arguments to
 * compareValues.
 */
package app.clean.ui

import app.content.model.FileItem
import java.util.Comparator

class ReversePriorityComparator<T> : Comparator<FileItem> {
    override fun compare(o1: FileItem, o2: FileItem): Int =
        compareValues(o2.sizeBytes, o1.sizeBytes)
}
