/*
 * Keeps one shared map of JunkExecutor objects keyed by their limit value, then runs scan and
 * clean work on them. An executor is stored only by toggleEntry or silentScan, the first time its
 * key is seen. Later calls with the same key use the stored executor, not the passed one.
 * cleanById and scanInBackground hand work to ScopeHelper.launch, while silentScan suspends its
 * caller.
 */
package app.junk.client.base

import app.executor.junk.JunkExecutor
import app.junk.api.model.CleanListener
import app.content.model.MediaItem2
import app.content.model.Playlist
import app.content.model.ProgressCallback
import app.junk.api.model.ScanResult
import app.storage3.ScopeHelper

class JunkClient {

    companion object {
        /**
         * SYNCHRONIZED lazy builds a single JunkClient on first access.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JunkClient() }
    }

    val entries: MutableMap<Int, JunkExecutor> by lazy { mutableMapOf() }

    fun cleanById(
        id: Int,
        items: List<*>,
        listener: CleanListener? = null,
        action: ((Any?) -> Unit)? = null
    ) {
        // If the id is unknown, nothing is launched and neither listener nor action is called.
        val client = entries[id]
        if (client != null) {
            // Only executors already registered under this id are cleaned
            ScopeHelper.launch {
                client.clean(items, listener, action)
            }
        }
    }

    fun scanInBackground(clean: JunkExecutor, action: (ScanResult) -> Unit) {
        ScopeHelper.launch {
            clean.cleanAsync { action(it) }
        }
    }

    fun toggleEntry(scan: JunkExecutor) {
        val existing = entries[scan.limit]
        if (existing != null) {
            existing.scan()
        } else {
            scan.scan()
            entries[scan.limit] = scan
        }
    }

    suspend fun silentScan(
        scan: JunkExecutor,
        progress: ProgressCallback<Int, MediaItem2, Playlist>? = null,
        action: (Playlist) -> Unit
    ) {
        // A registered executor for the same key takes precedence over the given one
        val existing = entries[scan.limit]
        if (existing != null) {
            action(existing.cleanAsync(progress))
        } else {
            action(scan.cleanAsync(progress))
            // If cleanAsync or action throws, this line is not reached and the executor is not
            // stored.
            entries[scan.limit] = scan
        }
    }
}
