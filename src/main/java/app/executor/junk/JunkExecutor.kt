/*
 * Gathers media items from a list of fetchers into a Playlist attached to one FetchRequest, and
 * publishes every stage of that request through resultQueue as a numeric state. cleanInSuspend
 * depends on scan() having run first: it reads the request last posted to resultQueue and edits
 * its Playlist as files are deleted. The cleaning flag makes a second scan() end at once while a
 * scan is in progress, and running lets the loop skip the remaining fetchers. delete tries a
 * document URI first and falls back to a path. Listener receives the total bytes freed once
 * cleaning ends.
 */
package app.executor.junk

import android.provider.DocumentsContract
import android.util.Log
import app.api.interceptor.DataFetcher
import app.content.model.FetchRequest
import app.content.model.FileItem
import app.content.model.JunkTask
import app.content.model.MediaItem2
import app.content.model.Playlist
import app.content.model.ProgressCallback
import app.content.model.ResultCallback
import app.debug.EventDispatcher
import app.di.AppRegistry
import app.junk.api.model.ScanResult
import app.lifecycle.SingleLiveEvent
import app.storage3.StorageHelper
import app.storage3.TaskLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean

class JunkExecutor(builder: Builder) {

    @JvmField
    val scanners: List<DataFetcher>? = builder.items
    @JvmField
    val listener: Listener? = builder.listener
    @JvmField
    val resultQueue = SingleLiveEvent<FetchRequest?>()

    @JvmField
    val running = AtomicBoolean(true)
    @JvmField
    val cleaning = AtomicBoolean(false)

    // ================== BUILDER ========================

    class Builder {
        @JvmField
        var items: List<DataFetcher>? = null
        @JvmField
        var limit: Int? = null
        @JvmField
        var listener: Listener? = null

        fun setItems(items: List<DataFetcher>): Builder {
            this.items = items
            return this
        }

        fun setLimit(limit: Int): Builder {
            this.limit = limit
            return this
        }
    }

    // ======================== SCAN ==============================
    fun scan() {
        // The scan runs asynchronously, so scan() returns before any state is posted.
        TaskLauncher.launch {
            withContext(Dispatchers.IO) {
                val request = FetchRequest().apply { limitState = STATE_SCAN }
                resultQueue.postValue(request)
                Log.d(
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 12),
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 211)
                )
                EventDispatcher.onError(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 12))

                // createdAt serves as a running sum of item durations, starting at 0; items
                // lasting 300 and 200 leave it at 500.
                val playlist = Playlist(createdAt = 0L, tracks = ArrayList()).also { request.options = it }

                val sources = scanners
                if (sources.isNullOrEmpty()) {
                    Log.d(
                        oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 147),
                        oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 13)
                    )
                    reportDone(request)
                    return@withContext
                }

                if (cleaning.get()) {
                    reportDone(request)
                    Log.d(
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 212),
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 202)
                    )
                    return@withContext
                }

                for (scanner in sources) {
                    // continue rather than break, so every remaining fetcher is still checked
                    // against the flag.
                    if (!running.get()) continue
                    cleaning.set(true)

                    // Each item is appended to the playlist and adds its duration, and a progress
                    // state is posted for every item.
                    val found = scanner.queryItems(Consumer<MediaItem2> { item ->
                        val pl = playlist
                        pl.tracks?.add(item)
                        pl.createdAt += item.duration
                        reportFailed(request)
                    })
                    // A fetcher that reports success posts one more progress state, then waits 100
                    // ms before the next fetcher.
                    if (found) {
                        reportFailed(request)
                        delay(100)
                    }

                }

                // STATE_COMPLETE is posted only when the loop ends; both early exits post
                // STATE_DONE instead.
                request.limitState = STATE_COMPLETE
                resultQueue.postValue(request)
                Log.d(
                    oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 39),
                    oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 243)
                )
                EventDispatcher.onError(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 197))
                cleaning.set(false)
            }
        }
    }

    // =============== Progress =================
    private fun reportFailed(request: FetchRequest) {
        request.limitState = STATE_PROGRESS
        resultQueue.postValue(request)
        Log.d(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 165),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 39)
        )
    }

    /**
     * Posts STATE_DONE (103), used only by the early exits in scan().
     */
    private fun reportDone(request: FetchRequest) {
        request.limitState = STATE_DONE
        resultQueue.postValue(request)
        Log.d(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 103),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 254)
        )
        EventDispatcher.onError(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 114))
    }

    // ================ SCAN, WAITED FOR ========================
    // Runs the scanners through JunkBatchLauncher and returns what they found; progress hears each group.
    suspend fun cleanAsync(progress: ProgressCallback<Int, MediaItem2, Playlist>?): Playlist {
        // Holds the latest total the launcher reports; if the callback never fires, an empty
        // Playlist is returned.
        var found = Playlist()
        withContext(Dispatchers.IO) {
            JunkBatchLauncher(this@JunkExecutor, ProgressCallback<Int, MediaItem2?, Playlist> { code, item, total ->
                found = total
                // Null items still update found but are not forwarded to progress.
                if (item != null) progress?.onProgress(code, item, total)
            }).run()
        }
        return found
    }

    /**
     * Reduces the scan to its summed createdAt value and hands it to action as a ScanResult.
     */
    suspend fun cleanAsync(action: (ScanResult) -> Unit) = action(ScanResult(cleanAsync(null).createdAt))

    // ========================= CLEAN ==============================
    suspend fun clean(task: JunkTask) {
        withContext(Dispatchers.IO) {
            // A null file list does nothing, and the result of each delete is ignored.
            task.files?.forEach { delete(it) }
        }
    }

    suspend fun cleanInSuspend(
        items: List<FileItem>, callback: ResultCallback<Int, FileItem?>?,
        onChildRemoved: ((FileItem) -> Unit)?, delayMs: Long?
    ) {
        var bytesFreed = 0L
        val cleanedItems = ArrayList<FileItem>()
        // A scan must have posted a request first, because the final step asserts it is non-null.
        val request = resultQueue.value
        val options = request?.options
        // Starts at the playlist's createdAt sum and drops by each matched file's byteSize; 500
        // minus 120 leaves 380, which is written back.
        var remaining = request?.options?.createdAt ?: 0L

        withContext(Dispatchers.IO) {
            val playlist = options ?: return@withContext

            for (item in items) {
                // The pause comes before each item, the first one included.
                delayMs?.let { delay(it) }

                // Files that could not be deleted leave the playlist unchanged.
                if (!delete(item)) continue

                val tracks = playlist.tracks ?: continue
                for (track in tracks) {
                    val trackItems = track.items ?: continue
                    // Every entry with the deleted file's path is dropped from its group
                    val iterator = (trackItems as MutableList<FileItem>).iterator()
                    // Removing through the iterator lets entries be dropped while the list is
                    // being walked.
                    while (iterator.hasNext()) {
                        val child = iterator.next()
                        // Matching is by description, so a path present in two groups counts
                        // twice: a 120-byte file adds 240 to bytesFreed and appears twice in
                        // cleanedItems.
                        if (child.description == item.description) {
                            Log.d(
                                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 60),
                                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 127) + child.description
                            )
                            bytesFreed += item.byteSize
                            cleanedItems.add(item)
                            remaining -= item.byteSize
                            request?.options?.createdAt = remaining
                            onChildRemoved?.invoke(item)
                            callback?.onResult(1, item)
                            // The group's duration drops by the removed entry's byteSize.
                            track.duration -= child.byteSize
                            iterator.remove()
                        }
                    }
                }
            }
        }

        // The final post and the callbacks run on the main thread after every deletion is done.
        withContext(Dispatchers.Main) {
            Log.d(
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 55),
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 151)
            )
            request?.limitState = STATE_CLEANED
            resultQueue.postValue(request!!)
            callback?.onResult(STATE_CLEANED, null)
            listener?.onCleaned(bytesFreed, cleanedItems)
        }
    }


    /**
     * Returns true when deleteDocument throws nothing, false on any exception; items without a URI
     * are deleted through StorageHelper by their description.
     */
    fun delete(item: FileItem): Boolean {
        val uri = item.uri
        if (uri != null) {
            return try {
                DocumentsContract.deleteDocument(AppRegistry.baseAppComponent.context().contentResolver, uri)
                true
            } catch (e: Exception) {
                false
            }
        }
        // Fallback: direct file path delete (non-SAF paths)
        return StorageHelper.delete(item.description)
    }

    @JvmField
    val limit: Int = if (builder.limit != null) builder.limit!! else 0

    // ===================== LISTENER ====================

    interface Listener {
        /**
         * Receives the bytes summed from all matched entries and the list of deleted items, which
         * may repeat.
         */
        fun onCleaned(bytesFreed: Long, cleanedItems: MutableList<FileItem>?)
    }

    companion object {
        /**
         * States posted in limitState: 100 at scan start, 101 for progress, 102 after the loop,
         * 103 on early exit, 105 after cleaning.
         */
        private const val STATE_SCAN = 100
        private const val STATE_PROGRESS = 101
        private const val STATE_COMPLETE = 102
        private const val STATE_DONE = 103
        private const val STATE_CLEANED = 105

        private val TAG = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 68)
    }
}
