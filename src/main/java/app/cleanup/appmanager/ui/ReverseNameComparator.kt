/*
 * Orders DownloadInfo values by storedSize descending, because the arguments to compareValues are
 * swapped.
 */
package app.cleanup.appmanager.ui

import app.download.DownloadInfo

class ReverseNameComparator<T> : Comparator<DownloadInfo> {
    override fun compare(o1: DownloadInfo, o2: DownloadInfo): Int {
        return compareValues(o2.storedSize, o1.storedSize)
    }
}
