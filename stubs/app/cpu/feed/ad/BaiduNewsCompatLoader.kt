// Stand-in for the Baidu content-union (CPU) news feed of a channel, an ad SDK service that no registry serves and
// that is not rebuilt: a page load answers with no items, so the callers' mapping and empty-list paths run.
package app.cpu.feed.ad

import android.app.Activity
import io.reactivex.rxjava3.core.Observable

class BaiduNewsCompatLoader(channelId: String, activity: Activity, appId: String) {

    fun fetchFeed(page: Int, size: Int): FeedLoad =
        FeedLoad(Observable.just(emptyList<CpuAdData>()))

    /** One page request; ooOO00O0 maps the page's items. */
    class FeedLoad(private val source: Observable<List<CpuAdData>>) {
        fun <R : Any> ooOO00O0(mapper: (List<*>) -> R): Observable<R> = source.map { mapper(it) }
    }
}
