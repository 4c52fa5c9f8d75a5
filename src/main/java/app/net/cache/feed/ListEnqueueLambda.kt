package app.net.cache.feed

import io.reactivex.rxjava3.schedulers.Schedulers
import oo0O0o.o00o00o.o00o00o.o000oooO.o0O00OOo
import oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.o0oOOo.o0oOOo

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
        val cacheObservable = o0oOOo(emitter)
            .oo0O0oOo(Schedulers.io())
        cacheObservable.o0O00OOo(onNext = CacheNextHandler)
    })
    }
}
