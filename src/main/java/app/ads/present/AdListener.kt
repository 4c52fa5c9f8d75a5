package app.ads.present

import ads.config.model.AdDownloadInfo

/** Told when LogUploader's current promoted entry is used; the use goes to its log. */
object AdListener {
    fun onEntryUsed(entry: AdDownloadInfo) {
        LogUploader.logger.info(LogUploader.sourceName + entry.taskId + ' ' + entry.model)
    }
}
