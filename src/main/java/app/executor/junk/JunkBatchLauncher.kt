/*
 * Collects items from each of the executor's fetchers into one playlist, sending each addition and
 * a final completion to the optional listener, then queues a fetch request that carries the
 * playlist.
 */
package app.executor.junk

import android.util.Log
import app.codec.base64.Base64Decoder
import app.content.model.FetchRequest
import app.content.model.MediaItem2
import app.content.model.Playlist
import app.content.model.ProgressCallback
import closeButton.core.common.functions.ItemChangeConsumer
import codec.bytes.ByteDecoder

class JunkBatchLauncher(
    private val scanner: JunkExecutor,
    private val listener: ProgressCallback<Int, MediaItem2?, Playlist>?
) {
    fun run() {
        // createdAt acts as a running total of item durations, starting at 0; for example, items
        // of duration 30 and 45 leave it at 75.
        val aggregate = Playlist(createdAt = 0L, tracks = ArrayList())
        val request = FetchRequest(106, aggregate)

        val fetchers = scanner.scanners
        if (fetchers.isNullOrEmpty()) {
            Log.d(
                ByteDecoder.decodeString(byteArrayOf(), 235),
                Base64Decoder.decodeWithKey(byteArrayOf(), 132)
            )
            return
        }

        for (fetcher in fetchers) {
            // A fetcher is skipped while the running flag is false, but the loop still goes on to
            // check every later fetcher.
            if (!scanner.running.get()) continue
            fetcher.fetchCall(ItemChangeConsumer { obj: Any? ->
                val item = obj as MediaItem2
                val tracks = aggregate.tracks
                tracks?.add(item)
                aggregate.createdAt += item.duration
                if (listener != null) {
                    listener!!.onProgress(101, item, aggregate)
                }
            })
        }
        if (listener != null) {
            // Code 102 with a null item marks the end of the pass, once every fetcher has been
            // called.
            listener!!.onProgress(102, null, aggregate)
        }
        // The request is queued only when the result queue is empty, so a request that is already
        // waiting is not added twice.
        if (scanner.resultQueue.peek() == null) {
            scanner.resultQueue.offer(request)
        }
    }
}
