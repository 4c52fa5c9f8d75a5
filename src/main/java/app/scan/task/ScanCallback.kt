/*
 * Contract for scanners: walk the per-package page entries and report results to the listener
 * under groupId.
 */
package app.scan.task

import app.cache.model.PageEntry
import app.content.model.MediaItem2
import closeButton.ad.listener.ItemChangeConsumer

interface ScanCallback {
    fun scan(
        entries: Map<String, List<PageEntry>>,
        listener: ItemChangeConsumer<MediaItem2>, groupId: Int
    )
}
