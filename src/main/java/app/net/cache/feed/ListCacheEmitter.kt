package app.net.cache.feed

import app.lockscreen.kl.AppSettings
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Callable

/** Saves a batch of feed entries as the disk cache that [FeedSubscriber] reads at start; answers how many it saved. */
class ListCacheEmitter<T>(private val list: List<T>) : Callable<Int> {
    override fun call(): Int {
        FeedRepository.kvCacheLazy.value[FeedRepository.cacheKey] = Gson().toJson(list)
        return list.size
    }
}

/** Logs a saved batch. */
object CacheNextHandler : (Int) -> Unit {
    override fun invoke(count: Int) {
        AppSettings.instance.logger().log("feed cache saved: $count")
    }
}

// RxJava's subscribeOn, under the name that the feed's cache writer (ListEnqueueLambda) uses.
fun <T : Any> Observable<T>.oo0O0oOo(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)
