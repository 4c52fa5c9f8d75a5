package app.news.single

import android.os.Looper
import app.content.model.Choice
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The single-channel news page, through its load path as the page runs it: the view model from the
 * page's factory, loading the page's channel.
 */
@RunWith(RobolectricTestRunner::class)
class NewsSingleFragmentTest {

    private val channel = KeyValuePair("local", "news-single-test")

    // No line of the app sets the feed config (ComponentRegistry.activeComponents): the refresh fails,
    // and the channel has no cached news to fall back to.
    @Test
    fun aRefreshWithoutAFeedConfigFails() {
        val viewModel = ViewModelFactory().create(NewsSingleViewModel::class.java)
        val results = mutableListOf<Choice<List<ContentInfo>>>()
        viewModel.refreshResult.observeForever { results += it }

        viewModel.fetchPage(channel)
        val deadline = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), results.map { it.rank })
    }
}
