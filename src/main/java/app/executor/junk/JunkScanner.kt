/*
 * Runs a deletion pass on a dispatcher: each delivered item's entries go to deleteEntry, and every
 * entry it reports deleted is passed to onMatch. The executor's cleaning flag guards the pass, so
 * a run that starts while the flag is set only logs and returns.
 */
package app.executor.junk

import android.util.Log
import app.codec.base64.Base64Decoder
import app.content.model.FileItem
import app.content.model.MediaItem2
import closeButton.core.common.coroutines.CoroutineHelper
import closeButton.core.common.functions.ItemChangeConsumer
import codec.bytes.ByteDecoder
import pageUrl.coroutines.AppDispatchers

class JunkScanner(
    private val batch: JunkExecutor,
    private val onMatch: (FileItem) -> Unit
) {
    // Runs the scan on the shared dispatcher.
    suspend fun run() {
        CoroutineHelper.runOn(AppDispatchers.dispatcher) {
            scanExecute()
        }
    }

    private fun scanExecute() {
        val fetchers = batch.scanners
        if (fetchers.isNullOrEmpty()) {
            Log.d(
                ByteDecoder.decodeString(byteArrayOf(), 65),
                ByteDecoder.decodeString(byteArrayOf(), 199)
            )
            return
        }
        if (batch.cleaning.get()) {
            Log.d(
                ByteDecoder.decodeString(byteArrayOf(), 135),
                Base64Decoder.decodeWithKey(byteArrayOf(), 102)
            )
            return
        }
        for (fetcher in batch.scanners) {
            if (!batch.running.get()) continue
            // The flag is set inside the loop, so it is raised only when a running fetcher is
            // reached; if no fetcher is running, it stays false.
            batch.cleaning.set(true)
            fetcher.fetchCall(ItemChangeConsumer { obj: Any? ->
                val playlist = obj as MediaItem2?
                if (playlist != null) {
                    val items = playlist.items
                    if (items != null) {
                        val iterator = items.iterator()
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                // Only entries for which deleteEntry returns true are reported; a
                                // null item or a null entry list is skipped.
                                val deleted = (batch.deleteEntry(item))
                                if (deleted) {
                                    onMatch.invoke(item)
                                }
                            }
                        }
                    }
                }
            })
        }
        // The flag is cleared after the loop whichever fetchers ran, which releases the guard for
        // the next run.
        batch.cleaning.set(false)
    }
}
