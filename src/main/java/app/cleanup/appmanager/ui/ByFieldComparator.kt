/*
 * Orders DownloadInfo records ascending by totalBytes; compareValues puts a null before any
 * non-null value.
 */
package app.cleanup.appmanager.ui

import app.download.DownloadInfo

/**
 * 按 totalBytes 升序比较。
 */
class ByFieldComparator<T> : Comparator<DownloadInfo>{
    override fun compare(
            o1: DownloadInfo,
            o2: DownloadInfo
    ) = compareValues(o1.totalBytes, o2.totalBytes)
}
