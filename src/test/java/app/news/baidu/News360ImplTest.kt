/*
 * Tests News360Impl, the singleton news source. Its loads fail with rank 1 without a feed config,
 * a channel's news survive a round trip through the disk cache, and NewsClickBinder wires a row so
 * that a tap starts NewsWebActivity and reports the item to the tab registered under the
 * transition's key. The click test registers a proxy LifecycleListener in ComponentRegistry, which
 * unregister removes after each test.
 */
package app.news.baidu

import android.app.Application
import android.content.pm.ApplicationInfo
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.fragment.ComponentRegistry
import app.registry.model.KeyValuePair
import app.news.web.NewsWebActivity
import app.registry.model.ContentInfo
import app.registry.model.LifecycleListener
import app.registry.model.TransitionInfo
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class News360ImplTest {

    @After
    fun unregister() {
        // The registry is shared by the whole process. Leaving "tab" registered would let a later
        // test's transition reach this proxy.
        ComponentRegistry.getInstance().components.remove("tab")
    }

    // No line of the app sets the feed config (ComponentRegistry.activeComponents), so each load fails.
    @Test
    fun loadsFailWithoutAFeedConfig() = runBlocking {
        val news = News360Impl.instance
        val channel = KeyValuePair("news", "1")
        assertEquals(1, news.loadHotNews(1).rank)
        assertEquals(1, news.loadMoreNews(channel, 1).rank)
        assertEquals(1, news.loadChannelNews(0).rank)
    }

    // A channel's news go to the disk cache (ContentInfo is Serializable, its click binder transient) and come back.
    @Test
    fun writtenNewsComeBackFromTheDiskCache() = runBlocking {
        val channel = KeyValuePair("news", "cached")
        val news = ContentInfo().apply { description = "Storm ahead"; cacheHandle = News360Impl.NewsClickBinder(this) }
        assertTrue(News360Impl.instance.writeHistory(channel, listOf(news)))
        // The read-back list is compared by description, the one field set before writing.
        assertEquals(listOf("Storm ahead"), News360Impl.instance.loadCachedNews(channel)?.map { it.description })
    }

    @Test
    fun tappedNewsOpensTheNewsPageAndTellsItsTab() {
        val context: Application = ApplicationProvider.getApplicationContext()
        val preloaded = mutableListOf<Any>()
        // A dynamic proxy stands in for the tab. Every LifecycleListener call returns null, and
        // onPreload records its second argument, which the test expects to be the tapped item.
        val tab = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LifecycleListener::class.java)) { _, method, args ->
            if (method.name == "onPreload") preloaded += args[1]
            null
        } as LifecycleListener
        ComponentRegistry.getInstance().register("tab", tab)
        // category carries the page address here, and the cleartext assert below concerns this
        // http address.
        val news = ContentInfo().apply { description = "Storm ahead"; category = "http://127.0.0.1/storm" }
        val row = View(context)

        // The TransitionInfo names "tab", the key registered above, and the row for the binder to
        // wire. The click on the next line then triggers it.
        News360Impl.NewsClickBinder(news).accept(TransitionInfo("tab", row, listOf(row), emptyList()))
        row.performClick()

        // nextStartedActivity takes the first activity intent that the shadow application
        // recorded.
        assertEquals(NewsWebActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
        // The page loads that http address, and http images in its mixed-content mode: the app must allow cleartext.
        assertTrue(context.applicationInfo.flags and ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC != 0)
        // The proxy saw exactly one onPreload, and it carried this same item.
        assertEquals(listOf<Any>(news), preloaded)
    }
}
