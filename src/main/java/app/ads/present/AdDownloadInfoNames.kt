package app.ads.present

import ads.config.model.AdDownloadInfo

// A promoted entry's fields under the names that LogUploader reads: its task id, and its model (the kind that
// updateState compares).
val AdDownloadInfo.id: String get() = taskId

val AdDownloadInfo.currentName: String get() = model
