/*
 * Records each non-empty batch of cache entries in FeedRepository.pendingBatches while holding
 * that list's lock. It then emits the batch from a callable on the io scheduler to
 * CacheNextHandler. Empty lists return before anything is queued.
 */
package app.net.cache.feed

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable

object ListEnqueueLambda : (List<FeedCacheEntry>) -> Unit {
    override operator fun invoke(list: List<FeedCacheEntry>) {
        if (list.isEmpty())
        {
            return
        }
        synchronized(FeedRepository.pendingBatches, { FeedRepository
                .pendingBatches.add(list)
        if (list.isEmpty())
        {
            return@synchronized
        }
        val emitter: ListCacheEmitter<FeedCacheEntry> = ListCacheEmitter(list)
        val cacheObservable = ObservableFromCallable(emitter)
            .subscribeOn(Schedulers.io())
        // With no observeOn, CacheNextHandler receives the emission on an io thread.
        cacheObservable.subscribeBy(onNext = CacheNextHandler)
    })
    }
}
