package app.executor.junk

import android.util.Log
import app.content.model.FetchRequest
import app.content.model.Playlist
import app.debug.EventDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import strings.codec.ByteDecoder

/**
 * Posts a request carrying the given items to the executor's result queue and logs it.
 */
suspend fun reportJunk(
    executor: JunkExecutor,
    items: Playlist
) {
    withContext(Dispatchers.IO) {
        val r = FetchRequest(107)
        r.options = items
        executor.resultQueue.post(r)
        Log.d(
            ByteDecoder.decodeString(byteArrayOf(), 14),
            ByteDecoder.decodeString(byteArrayOf(), 162)
        )
        EventDispatcher.onError(ByteDecoder.decodeString(byteArrayOf(), 231))
    }
}
