/*
 * Orders DownloadInfo records ascending by fileSize, for use wherever a Comparator is expected.
 */
package app.cleanup.appmanager.ui

import app.download.DownloadInfo

/**
 * 按 fileSize 升序比较。
 */
class ByKeyComparator<T> : Comparator<DownloadInfo>{
    override fun compare(o1: DownloadInfo, o2: DownloadInfo) = compareValues(o1.fileSize, o2.fileSize)
}
