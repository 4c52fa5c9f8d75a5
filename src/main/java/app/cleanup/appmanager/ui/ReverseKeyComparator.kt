/*
 * Orders entries by totalBytes descending by swapping the arguments: 10 against 4 compares
 * negative, so 10 comes first.
 */
package app.cleanup.appmanager.ui

import app.download.DownloadInfo
import java.util.Comparator

class ReverseKeyComparator<T> : Comparator<DownloadInfo> {
    override fun compare(t: DownloadInfo, t1: DownloadInfo): Int = compareValues(
        t1.totalBytes,
        t.totalBytes
    )
}
