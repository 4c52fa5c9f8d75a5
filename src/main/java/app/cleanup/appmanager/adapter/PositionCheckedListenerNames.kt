package app.cleanup.appmanager.adapter

import app.download.DownloadInfo

// An app row's key in the selection map: its title, under the name that PositionCheckedListener reads.

internal val DownloadInfo.key: String
    get() = title
