/*
 * Completion callback for a queued Job, shaped as a (Throwable?) -> Unit handler: it logs the
 * outcome and, unless the Job was cancelled, removes its entry from the queue's stack.
 */
package app.async

import app.platform.logging.core.api.factory.LoggerFactory
import app.codec.base64.Base64Decoder
import java.util.concurrent.CancellationException
import shared.strings.StringDecoder

class EntryRemover(
    private val queue: TaskQueue,
    private val entry: TaskQueue.Entry
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Cancellation only logs and leaves the entry queued; a null cause (normal completion) or
        // any other failure takes the removal branch.
        if (cause is CancellationException) {
            LoggerFactory.getLogger(Base64Decoder.decodeWithKey(byteArrayOf(), 19))
                .info(Base64Decoder.decodeWithKey(byteArrayOf(), 26))
        } else {
            LoggerFactory.getLogger(Base64Decoder.decodeWithKey(byteArrayOf(), 41))
                .info(StringDecoder.decode(byteArrayOf(), 8))
            queue.entries.remove(entry)
        }
    }
}
