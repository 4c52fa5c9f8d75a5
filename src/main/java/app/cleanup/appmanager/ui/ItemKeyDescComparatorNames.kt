package app.cleanup.appmanager.ui

import app.download.DownloadInfo

// An app's size under the name that the comparators read it by.
internal fun DownloadInfo.fileSize(): Long = getFileSize()
