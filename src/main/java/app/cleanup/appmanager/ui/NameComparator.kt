/*
 * Orders DownloadInfo values by fileSize ascending, using compareValues, which puts null before
 * any non-null value.
 */
package app.cleanup.appmanager.ui

import app.download.DownloadInfo

class NameComparator<T> : Comparator<DownloadInfo> {
    override fun compare(o1: DownloadInfo, o2: DownloadInfo): Int {
        return compareValues(o1.fileSize, o2.fileSize)
    }
}
