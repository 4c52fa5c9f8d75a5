/*
 * Removes gallery media items one at a time from a FIFO queue. enqueue wraps each item's media in
 * a RemoveRequest and starts processNext when nothing is current. processNext takes the head
 * request, marks it current, runs removeItem, and in that result's callback reports to the caller
 * and calls itself again, clearing current once the queue is empty. removeItem runs a MediaRemover
 * on a new JobQueue. When the remover reports the second status constant, the outcome waits for
 * onActivityResult, which reads the callback parked on the current request.
 */
package app.gallery.remove

import android.content.Context
import app.codec.base64.Base64Decoder
import app.codec.text.decode.StringDecoder
import app.log4.Logger
import app.content.model.FileItem
import app.content.model.ResultCallback2
import app.gallery.jobqueue.JobQueue
import app.gallery.jobqueue.Job
import app.gallery.delete.MediaRemover
import app.gallery.model.MediaItem2
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import text.codec.ByteDecoder

class RemoveQueueManager() {
    /**
     * Request being removed. While non-null, enqueue only queues new items and leaves them for the
     * running chain. It is cleared only when processNext finds pending empty, and onActivityResult
     * reads its parked callback.
     */
    @JvmField
    var current: RemoveRequest? = null;
    /**
     * Requests not yet started, in FIFO order. Membership uses RemoveRequest equality, which
     * compares item ids only.
     */
    @JvmField
    val pending = LinkedBlockingQueue<RemoveRequest>();

    /**
     * Items with a null mediaItem are skipped. For example, three items where one has no media
     * yield two requests. Duplicate ids are not filtered here.
     */
    fun enqueue(context: Context, items: List<FileItem>, callback: ResultCallback2<MediaItem2?>) {
        for (item in items) {
            val extra = item.mediaItem
            if (extra != null) {
                pending.add(RemoveRequest(extra));
            }
        }
        // A removal under way (or waiting for its permission result) goes on to these when it ends.
        if (current == null) processNext(context, callback);
    }

    /**
     * Each finished removal calls this again from its callback, so requests run strictly one after
     * another whether they succeed or fail.
     */
    fun processNext(context: Context, callback: ResultCallback2<MediaItem2?>) {
        Logger.info(Base64Decoder.decodeWithKey(byteArrayOf(), 34), Base64Decoder.decodeWithKey(byteArrayOf(), 126) + pending.size);
        if (!pending.isEmpty()) {
            val next: RemoveRequest? = pending.poll();
            if (next != null) {
                Logger.info(
                    ByteDecoder.decodeString(byteArrayOf(), 77),
                    ByteDecoder.decodeString(byteArrayOf(), 174) + next.item.id
                );
                current = next;

                // poll already took the head. This remove then drops one further queued request
                // whose item has the same id, because equals compares ids.
                pending.remove(next);

                removeItem(context, next, object : ResultCallback2<Boolean> {
                    public override fun accept(result: Boolean) {
                        Logger.info(Base64Decoder.decodeWithKey(byteArrayOf(), 15), Base64Decoder.decodeWithKey(byteArrayOf(), 3) + next.item.id + ByteDecoder.decodeString(byteArrayOf(), 64) + result);

                        // The decoded boolean derived from result decides whether the caller gets
                        // the item or null, so the caller gets one report per request.
                        if (StringDecoder.decodeBooleanValue(byteArrayOf(), 136, result)) {
                            callback.accept(next.item);
                        } else {
                            callback.accept(null);
                        }

                        processNext(context, callback);
                    }
                });
            }
        } else {
            current = null;
        }
    }

    /**
     * Builds a fresh JobQueue and MediaRemover on every call, including retries. The callback gets
     * true only from the first status constant and false only from the parked closure.
     */
    fun removeItem(context: Context, request: RemoveRequest, callback: ResultCallback2<Boolean>) {
        Logger.info(ByteDecoder.decodeString(byteArrayOf(), 207), Base64Decoder.decodeWithKey(byteArrayOf(), 30) + request.item.id);

        val queue = JobQueue()
        val remover = MediaRemover(
            Job.ValueHolder(request.item),
            context
        ) { status: RemoveStatus ->
            when (status.ordinal) {
                0 -> {
                    Logger.info(
                        Base64Decoder.decodeWithKey(byteArrayOf(), 202),
                        ByteDecoder.decodeString(byteArrayOf(), 21)
                    );
                    callback.accept(true);
                }

                // The callback is not called here. The chain stalls with current still set until
                // onActivityResult invokes the closure stored below.
                1 -> {
                    Logger.info(
                        Base64Decoder.decodeWithKey(byteArrayOf(), 191),
                        ByteDecoder.decodeString(byteArrayOf(), 226)
                    );

                    // Invoked later from onActivityResult
                    request.callback = { result: Boolean ->
                        Logger.info(
                            ByteDecoder.decodeString(byteArrayOf(), 203),
                            ByteDecoder.decodeString(byteArrayOf(), 178) + request.item.id + Base64Decoder.decodeWithKey(byteArrayOf(), 174) + result
                        );

                        if (result) {
                            // On approval the same request and callback go through removeItem
                            // again, so a second MediaRemover runs for the item.
                            removeItem(context, request, callback);
                        } else {
                            callback.accept(false)
                        }
                    };
                }
            }
        }
        queue.enqueue(remover);
    }

    /**
     * Other request codes are ignored. The outcome goes to current, so it assumes the parked
     * callback belongs to the request still marked current. With no parked callback it only logs,
     * and the chain stays stalled.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 100) {
            // -1 is Activity.RESULT_OK
            if (resultCode == -1) {
                Logger.info(Base64Decoder.decodeWithKey(byteArrayOf(), 51), ByteDecoder.decodeString(byteArrayOf(), 221) + current?.item?.id);
                val cb: ((Boolean) -> Unit)? = current?.callback;
                if (cb != null) {
                    cb.invoke(true);
                } else {
                    Logger.info(
                        Base64Decoder.decodeWithKey(byteArrayOf(), 138),
                        ByteDecoder.decodeString(byteArrayOf(), 202)
                    );
                }
            } else {
                Logger.info(
                    ByteDecoder.decodeString(byteArrayOf(), 157),
                    Base64Decoder.decodeWithKey(byteArrayOf(), 50) + current?.item?.id
                );
                val cb: ((Boolean) -> Unit)? = current?.callback;
                if (cb != null) {
                    cb.invoke(false);
                } else {
                    Logger.info(
                        ByteDecoder.decodeString(byteArrayOf(), 22),
                        Base64Decoder.decodeWithKey(byteArrayOf(), 147)
                    );
                }
            }
        }
    }

    /**
     * Equality and hash use item.id alone, so two requests for the same item match whatever their
     * callbacks are.
     */
    class RemoveRequest(@JvmField val item: MediaItem2, @JvmField var callback: ((Boolean) -> Unit)? = null) {

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true;
            if (other == null || javaClass !== other.javaClass) return false;
            val that: RemoveRequest = other as RemoveRequest;
            return item.id == that.item.id;
        }

        public override fun hashCode(): Int {
            return Objects.hash(item.id);
        }

        /**
         * Includes both the item and the parked callback, so the text shows whether a permission
         * result is awaited.
         */
        public override fun toString(): String {
            val sb: StringBuilder = StringBuilder();
            sb.append(ByteDecoder.decodeString(byteArrayOf(), 201));
            sb.append(item);
            sb.append(ByteDecoder.decodeString(byteArrayOf(), 36));
            sb.append(callback);
            return StringDecoder.appendDecodedReturn(byteArrayOf(), 248, sb);
        }
    }

    companion object {
        const val FLAG_NONE = 0

        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 250);
        }
    }
}
