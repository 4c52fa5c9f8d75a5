/*
 * Sorts items by fileSize() in reverse by passing the second item first to compareValues. Every
 * element must be a DownloadInfo or the cast throws.
 */
package app.cleanup.appmanager.ui

import app.download.DownloadInfo
import common.compare.ValueComparisons
import java.util.Comparator

class ItemKeyDescComparator<T> : Comparator<T> {
    override fun compare(t: T, t2: T): Int {
        return ValueComparisons.compareValues(
            (t2 as DownloadInfo).fileSize(),
            (t as DownloadInfo).fileSize()
        )
    }
}
