/*
 * Exercises the shared BaiduNewsProvider: its in-memory news cache keyed by a channel's value, the
 * fixed channel lists of each group, and its network loads, which end in a failing Choice because
 * nothing sets the feed config. The provider is a process-wide lazy singleton, so each test
 * removes its own channel's cache entry afterwards. The loads run on an IO coroutine while the
 * main looper is pumped, because the content SDK answers there.
 */
package app.news.baidu

import android.os.Looper
import app.content.model.Choice
import app.registry.model.ContentInfo
import app.registry.model.KeyValuePair
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaiduNewsProviderTest {

    private val provider = BaiduNewsProvider.instanceLazy.value
    private val channel = KeyValuePair("local", "baidu-provider-test")

    @After
    fun reset() {
        // newsCache outlives each test instance. Removing this channel's entry keeps the null
        // check at the start of newsIsKeptAndGivenBack true, whichever test ran first.
        BaiduNewsProvider.newsCache.remove(channel.value)
    }

    @Test
    fun newsIsKeptAndGivenBack() = runBlocking {
        val news = listOf(ContentInfo().apply { description = "Storm ahead" })
        assertNull(provider.loadCachedNews(channel))
        // A null list is refused with false.
        assertFalse(provider.writeHistory(channel, null))

        assertTrue(provider.writeHistory(channel, news))
        // assertSame: the cache hands back the very list that was written.
        assertSame(news, provider.loadCachedNews(channel))
    }

    @Test
    fun eachChannelGroupListsItsOwnChannels() = runBlocking {
        assertEquals(12, provider.loadChannelNews(0).value!!.size)
        assertEquals(8, provider.loadChannelNews(2).value!!.size)
        assertTrue(provider.loadChannelNews(1).value!!.isEmpty())
    }

    // The content SDK answers on the main thread, which is kept running while a load waits.
    @OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
    private fun rankOf(load: suspend () -> Choice<*>): Int {
        // GlobalScope with Dispatchers.IO keeps the load off the test thread, so that thread is
        // free to idle the main looper below and deliver the SDK's answer.
        val result = GlobalScope.async(Dispatchers.IO) { load() }
        // Polls up to 250 times, 20 ms apart (about 5 s). Each round runs the pending main-looper
        // tasks, then returns the rank once the deferred has completed.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.isCompleted) return result.getCompleted().rank
            Thread.sleep(20)
        }
        // Reached only when the load is still pending after all 250 rounds.
        throw AssertionError("the load did not finish")
    }

    // No line of the app sets the feed config (ComponentRegistry.activeComponents), so each load fails.
    @Test
    fun loadsFailWithoutAFeedConfig() {
        // Rank 1 is what each failing load in these tests reports.
        assertEquals(1, rankOf { provider.loadHotNews(0) })
        assertEquals(1, rankOf { provider.loadMoreNews(channel, 1) })
    }
}
