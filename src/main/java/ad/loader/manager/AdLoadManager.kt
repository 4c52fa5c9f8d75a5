/*
 * Queues ad load requests and hands each one to a loader shared by all requests for the same
 * placement. enqueue marks a request as started, adds it to the shared pending pool and drains at
 * once. drainQueue polls until the pool is empty. Requests that a filter rejects get a failed
 * status, and the rest are appended to their placement's loader, which is then told to load.
 * Loaders are created lazily and kept in a concurrent map, and the single manager instance is
 * built lazily in the companion.
 */
package ad.loader.manager

import app.ad.api.sdk.config.AdLogger
import app.ad.banner.ItemBuilder
import app.ad.api.sdk.log.log
import app.ad.loader.AdLoadable
import oOoOo0O0.o0OoO00o.o000oooO.o00o00o.pool.ConcurrentPool
import app.util.codec.string.impl.ByteStringDecoder
import app.util.text.TextHelpers
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadManager private constructor() {
    val viewCreators = ConcurrentHashMap<String, AdLoader>()
    val pendingQueue = ConcurrentPool<AdLoadable>()
    var isDispatching = AtomicBoolean(false)

    fun enqueue(adLoadable: AdLoadable) {
        adLoadable.notifyStatus(AdStatus.LOAD_START)
        pendingQueue.queue.add(adLoadable)
        drainQueue()
    }

    @Synchronized
    fun drainQueue() {
        // A second drain is skipped while one is running, because the running loop picks up
        // anything added meanwhile; the lock is reentrant, so a same-thread call from a status
        // callback returns here.
        if (isDispatching.get()) return
        isDispatching.set(true)
        while (true) {
            val loadable = pendingQueue.queue.poll()
            if (loadable == null) {
                // The flag is cleared only once the pool is seen empty, so a later enqueue can
                // start a new drain.
                isDispatching.set(false)
                break
            }
            if (passesFilters(loadable)) {
                // A request with an empty placement value gets no loader and is dropped without a
                // failed status.
                getCreator(loadable)?.let { creator ->
                    creator.loadQueue.queue.add(loadable)
                    creator.load(false)
                }
            } else {
                loadable.notifyStatus(AdStatus.LOAD_FAILED)
            }
        }
    }

    // True when no registered filter rejects the ad param
    fun passesFilters(adLoadable: AdLoadable): Boolean {
        // A filter returning null counts as a pass, and only an explicit true rejects; none stops
        // at the first rejecting filter.
        return ItemBuilder.getInstance().filters.none { filter ->
            val rejected = filter.apply(adLoadable.adParam) == true
            if (TextHelpers.checkDecodedBoolean(byteArrayOf(20), 118, rejected)) {
                AdLogger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 247),
                    ByteStringDecoder.decode(byteArrayOf(), 138) + adLoadable.adParam
                )
            }
            rejected
        }
    }

    fun getCreator(adLoadable: AdLoadable): AdLoader? {
        val placementId = adLoadable.adParam.value
        if (placementId.isEmpty()) return null
        synchronized(this) {
            // The lock around getOrPut means two requests for the same placement, such as "p1"
            // twice, share one AdLoader.
            return viewCreators.getOrPut(placementId) { AdLoader(placementId) }
        }
    }

    companion object {
        @get:JvmName("instanceLazy")
        val instance = lazy { AdLoadManager() }

        @JvmStatic
        fun getInstance(): AdLoadManager = instance.value

        val mInstance: AdLoadManager
            get() = instance.value
    }
}
