/*
 * Keeps a queue of ad download entries that comes from the online session config and hands them
 * out one at a time. When the config changes, the observer in init starts an UploadTask, which
 * refills pendingEntries with the entries whose stored usage time is not at or after the last
 * config update. pollRandomEntry removes a random entry from that queue. updateState works on the
 * shared State: at most once per State it notifies AdListener and records a usage timestamp, which
 * a later flush uses to skip that entry.
 */
package app.ads.present

import androidx.lifecycle.Observer
import ads.config.model.AdDownloadInfo
import app.codec.base64.Base64Decoder
import app.common.core.base.data.store.RequestFactory
import app.common.base.util.log.impl.AppLogger
import app.config.online.OnlineConfig
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import app.debug.AppProxy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.first
import swipeBackLayout.ByteDecoder
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

@Suppress("AlwaysTrue")
object LogUploader {

    val logTag: String = se(byteArrayOf(), 218)
    val sourceName: String = Base64Decoder.decodeWithKey(byteArrayOf(), 11)
    val pendingEntries = LinkedList<AdDownloadInfo>()
    val enabled: Boolean = true
    var sharedState: State? = null

    init {
        SessionManager.sessionRef.addObserver(object : Observer<OnlineConfig?> {
            // Runs on every session config change. A null config, or one with no items, leaves
            // pendingEntries as it is.
            override fun onChanged(config: OnlineConfig?) {
                if (config == null) return
                val items = config.appConfig?.items
                logger.info(
                    se(byteArrayOf(), 92) + Base64Decoder.decodeWithKey(byteArrayOf(), 91) + (items?.size ?: 0) + ']'
                )
                if (items != null && items.isNotEmpty()) {
                    // The task hops from the computation scheduler to a coroutine on
                    // Dispatchers.IO, so the observer callback never waits on storage reads.
                    Schedulers.computation().scheduleDirect(UploadTask(items))
                }
            }
        })
    }

    // Undoes the chained XOR encoding: each byte is XORed with its predecessor, the first one with the key.
    private fun se(bytes: ByteArray, key: Int): String {
        // Changes the array in place, walking backwards so each byte is XORed with its
        // still-encoded predecessor. For example, key 5 with bytes [3, 6] gives [6, 5].
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    fun pollRandomEntry(): AdDownloadInfo? {
        // While AppProxy.isStartAllowed() is true, nothing is handed out and the queue is left
        // unchanged.
        if (AppProxy.isStartAllowed()) {
            logger.warn(se(byteArrayOf(), 126))
            return null
        }
        synchronized(pendingEntries) {
            if (pendingEntries.isNotEmpty()) {
                // The entry is chosen at random rather than in queue order, and it is removed, so
                // it is returned at most once per flush.
                val index = Random.nextInt(pendingEntries.size)
                try {
                    return pendingEntries.removeAt(index)
                } catch (e: Exception) {
                }
            }
        }
        return null
    }

    /**
     * Locks on the LogUploader object, so the check of refCount and its increment cannot
     * interleave between callers.
     */
    @Synchronized
    fun updateState(): String {
        var result: String
        val state = sharedState ?: return ByteDecoder.decode(byteArrayOf(), 125)
        val current = state.current
        if (current == null) {
            logger.log(ByteDecoder.decode(byteArrayOf(), 213))
            return ByteDecoder.decode(byteArrayOf(), 98)
        }
        // A positive refCount means this State was already used, so a usage is recorded at most
        // once per State.
        if (state.refCount.get() > 0) {
            logger.log(ByteDecoder.decode(byteArrayOf(), 34))
            return ByteDecoder.decode(byteArrayOf(), 227)
        }
        result = Base64Decoder.decodeWithKey(byteArrayOf(), 192)
        logger.log(ByteDecoder.decode(byteArrayOf(), 52) + current.currentName)
        val currentName = current.currentName
        // Only two name and closed pairings count as a use. Any other pairing keeps the result set
        // above and changes nothing.
        if (currentName == ByteDecoder.decode(byteArrayOf(), 229) && !state.closed) {
            state.refCount.incrementAndGet()
            AdListener.onEntryUsed(current)
            recordUsage(state)
            result = Base64Decoder.decodeWithKey(byteArrayOf(), 141)
        } else if (currentName == ByteDecoder.decode(byteArrayOf(), 113) && state.closed) {
            state.refCount.incrementAndGet()
            AdListener.onEntryUsed(current)
            recordUsage(state)
            result = Base64Decoder.decodeWithKey(byteArrayOf(), 90)
        }
        logger.log(ByteDecoder.decode(byteArrayOf(), 201) + current.currentName)
        return result
    }

    fun recordUsage(state: State) {
        state.current?.let { current ->
            val request = RequestFactory.createKey(sourceName, current.id)
            // The empty subscribeBy starts the write. The result and any error are ignored.
            RequestFactory.storage().write(request, System.currentTimeMillis()).subscribeBy { }
        }
    }

    fun getCurrentName(): String {
        return sharedState?.current?.currentName ?: ByteDecoder.decode(byteArrayOf(), 88)
    }

    val logger: AppLogger.Logger
        get() {
            // Looks the logger up again on every access instead of caching it.
            val logger = AppLogger.getLogger(logTag)
            return logger
        }
    final class UploadTask(val entries: List<AdDownloadInfo>) : Runnable {
        val scope = kotlinx.coroutines.sync.Mutex()

        override fun run() {
            GlobalScope.launch(Dispatchers.IO) {
                // The mutex belongs to this task and is released in finally, so an exception in
                // flushEntries does not leave it held.
                scope.lock(null)
                try { flushEntries() } finally { scope.unlock(null) }
            }
        }

        suspend fun flushEntries() {
            if (!enabled) {
                synchronized(pendingEntries) {
                    pendingEntries.clear()
                    entries.forEach { pendingEntries.add(it) }
                }
                return
            }
            // Clears the queue before refilling it, so entries from an earlier config do not
            // remain.
            synchronized(pendingEntries) { pendingEntries.clear() }
            for (ad in entries) {
                val mark  = OnlinePersistence.getUpdateTime()
                val usage = RequestFactory.storage().read(
                    RequestFactory.createKey(sourceName, ad.id), 0L
                ).first()
                // An entry is skipped only when its usage time is at least 1000 and not earlier
                // than the update time. With mark 5000, a usage of 6000 skips the entry, while 0
                // (never used) or 4000 keeps it.
                if (!(mark <= usage && usage >= 1000L)) {
                    synchronized(pendingEntries) { pendingEntries.add(ad) }
                } else {
                    logger.log(se(byteArrayOf(), 170) + ByteDecoder.decode(byteArrayOf(), 62) + ad.id + ']')
                }
            }
        }
    }

    class State {

        /**
         * Counts how many times updateState has treated this State's entry as used. A value above
         * zero blocks any further use.
         */
        val refCount = AtomicInteger(0)

        var current: AdDownloadInfo? = null

        var closed: Boolean = false
    }
}
