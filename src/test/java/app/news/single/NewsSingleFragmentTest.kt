package app.news.single

import android.os.Looper
import app.content.model.Choice
import app.fragment.ComponentRegistry
import app.news.baidu.BaiduNewsProvider
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair
import app.registry.model.RequestConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The single-channel news page. Its binding (NewsRefreshBinding) names its included error layout
 * by a hidden string, so the page itself cannot be inflated here; this goes through its load path
 * as the page runs it: the view model from the page's factory, loading the page's channel.
 */
@RunWith(RobolectricTestRunner::class)
class NewsSingleFragmentTest {

    private val channel = KeyValuePair("local", "news-single-test")

    @After
    fun reset() {
        BaiduNewsProvider.newsCache.remove(channel.value)
        // Back to a failed config load (no config), as the app itself only ever sets loads
        ComponentRegistry.getInstance().activeComponents.value = Choice(1)
    }

    @Test
    fun aFailedRefreshFallsBackToTheChannelsCachedNews() {
        // The content source of this config answers nothing here (its app id is a hidden string)
        ComponentRegistry.getInstance().activeComponents.value = Choice(0, null, RequestConfig("", ""))
        ComponentRegistry.getInstance().enabled = true
        val cached = listOf(ContentInfo().apply { description = "Earlier news" })
        runBlocking { BaiduNewsProvider.instanceLazy.value.writeHistory(channel, cached) }
        val viewModel = ViewModelFactory().create(NewsSingleViewModel::class.java)
        val results = mutableListOf<Choice<List<ContentInfo>>>()
        viewModel.refreshResult.observeForever { results += it }

        viewModel.fetchPage(channel)
        val deadline = System.currentTimeMillis() + 5000
        while (results.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf(1, 0), results.map { it.rank })
        assertSame(cached, results[1].value)
    }
}
