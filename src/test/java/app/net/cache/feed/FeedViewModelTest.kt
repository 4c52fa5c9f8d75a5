/*
 * Builds a FeedViewModel over a stub source that records each page it is asked for. The stub
 * answers with Observable.never(), so no result or error ever arrives. A single refresh must then
 * ask exactly once, for page 1.
 */
package app.net.cache.feed

import app.base.mvvm.core.data.registry.Host
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedViewModelTest {

    // A refresh with nothing loaded asks for the first page, page 1, as every other load counts from there.
    @Test
    fun aRefreshOfAnEmptyListAsksForPageOne() {
        val pages = ArrayList<Int>()
        val source = object : FeedRepository.CpuFeedCallback {
            override fun fetchFeed(page: Int, size: Int): Observable<List<VideoItem>> {
                pages.add(page)
                // never() keeps each request pending, so no response reaches the model and only
                // the page number it asked for is observed.
                return Observable.never()
            }

            override fun fetchCategories(): Observable<List<TabInfo>> = Observable.never()
        }
        val view = object : FeedView {
            override fun showLoading() {}
            override fun refreshTabs() {}
            override fun showEmpty() {}
            override fun showPage(index: Int) {}
        }

        FeedViewModel(source, view, object : Host {}).fetchPage(true)

        assertEquals(listOf(1), pages)
    }
}
