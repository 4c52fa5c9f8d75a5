package app.news.hot

import android.os.Looper
import app.content.model.Choice
import app.image.source.config.CacheKey
import app.registry.model.ContentInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The hot news page. Its binding (RefreshListBinding) names its included error layout by a hidden
 * string, so the page itself cannot be inflated here; this goes through what the page runs: the
 * view model from the page's factory, its refresh and the ad slots it puts in the pages it shows.
 */
@RunWith(RobolectricTestRunner::class)
class HotNewsFragmentTest {

    // No line of the app sets the news source (ComponentRegistry.activeComponents); the app's start
    // (TrackingCallback) sets the page sizes that the ad slots follow.
    @Test
    fun refreshWithoutANewsSourceFailsAndPagesGetAdSlots() {
        val viewModel = ViewModelFactory().create(HotNewsViewModel::class.java)
        val results = mutableListOf<Choice<List<ContentInfo>>>()
        viewModel.refreshNews.observeForever { results += it }

        viewModel.loadHotNews(true)
        val deadline = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf(1), results.map { it.rank })

        // The first ad goes after maxSize (1) items, the next ones after every retryCount (3) items,
        // and a later page goes on counting from where the last one stopped
        val news = (0 until 8).map { "news$it" }
        val firstPage = viewModel.loadNews(true, news)
        assertEquals(listOf(1, 5, 9), firstPage.indices.filter { firstPage[it] is CacheKey })
        assertEquals(news, firstPage.filterNot { it is CacheKey })
        val nextPage = viewModel.loadNews(false, news.take(4))
        assertEquals(listOf(2), nextPage.indices.filter { nextPage[it] is CacheKey })
        // A refresh after them counts afresh from the first item
        val refreshed = viewModel.loadNews(true, news)
        assertEquals(listOf(1, 5, 9), refreshed.indices.filter { refreshed[it] is CacheKey })
    }
}
