/*
 * Orders FileItem entries by ascending sizeBytes; each argument is cast, so a non-FileItem value
 * throws ClassCastException.
 */
package app.clean.ui

import app.content.model.FileItem
import java.util.Comparator

class MediaItemComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o1 as FileItem).sizeBytes, (o2 as FileItem).sizeBytes)
    }
}
