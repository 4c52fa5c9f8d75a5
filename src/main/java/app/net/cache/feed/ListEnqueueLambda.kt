package app.net.cache.feed

import io.reactivex.rxjava3.schedulers.Schedulers
import oo0O0o.o00o00o.o00o00o.o000oooO.o0O00OOo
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
        cacheObservable.o0O00OOo(onNext = CacheNextHandler)
    })
    }
}
