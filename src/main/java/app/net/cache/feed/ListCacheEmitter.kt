package app.net.cache.feed

import app.lockscreen.kl.AppSettings
import com.google.gson.Gson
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
