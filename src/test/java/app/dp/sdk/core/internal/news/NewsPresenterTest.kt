package app.dp.sdk.core.internal.news

import adsdk.ad.nativead.render.template.impl.AdFactory
import adsdk.ad.nativead.render.template.impl.AdRequestKey
import app.dp.sdk.core.internal.model.FeedAdItem
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPAdListener
import feed.model.FeedItem
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Where the news list puts its ads (settings: first after 3 items, the next 5 on, then every 4),
 * and what happens to a slot that no cached ad fills.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPresenterTest {

    private fun presenter(code: String, ads: Int, fillFails: MutableList<Map<String, Any>>): NewsPresenter {
        val key = AdRequestKey("test").apply { userId = code; position = code.hashCode() }
        repeat(ads) { AdFactory.getInstance().loadAd(2, key, null) }
        return NewsPresenter().apply {
            swipeBackLayout = key
            dragView = "__all__"
            loadingLayout = DPWidgetNewsParams.obtain().apply {
                mAdListener = object : IDPAdListener() {
                    override fun onDPAdFillFail(params: Map<String, Any>) {
                        fillFails += params
                    }
                }
            }
        }
    }

    private fun items(count: Int) = (0 until count).map { i -> FeedItem().apply { groupId = i.toLong(); isStick = i == 0 } }

    @Test
    fun adsGoAfterThePinnedItemsAndAtTheirSpacingWhileAdsAreCached() {
        val fails = mutableListOf<Map<String, Any>>()
        val list = presenter("placement", 3, fails).toDisplayList(items(10))
        assertEquals(listOf(2, 7, 11), list.indices.filter { list[it] is FeedAdItem })
        assertEquals((0L until 10L).toList(), list.filterIsInstance<FeedItem>().map { it.groupId })
        assertEquals(0, fails.size)
        // More pinned items than the first ad's place push the first ad after them all
        val pinned = presenter("pinned", 1, fails).toDisplayList((0 until 6).map { i -> FeedItem().apply { isStick = i < 4 } })
        assertEquals(4, pinned.indexOfFirst { it is FeedAdItem })
    }

    @Test
    fun aSlotWithNoCachedAdIsUsedUpAndReported() {
        val fails = mutableListOf<Map<String, Any>>()
        val presenter = presenter("empty", 0, fails)
        val list = presenter.toDisplayList(items(3))
        assertEquals(3, list.size)
        assertEquals(1, fails.size)
        assertEquals(3, fails[0]["ad_first_pos"])
        assertEquals("empty", fails[0]["ad_id"])
        // The first slot is spent, so the next page waits for the follow-up slot
        assertEquals(false, presenter.firstAdPending)
    }

    @Test
    fun aPageHeldForTheFirstAdIsShownBeforeALoadMoreRuns() {
        val pages = mutableListOf<List<Any>?>()
        val presenter = presenter("held", 0, mutableListOf())
        presenter.attach(object : SceneRecord {
            override fun onResult(refresh: Boolean, list: List<Any>?) { pages += list }
        })
        // A pull to refresh with no news listener set; no ad is cached, so its page waits for one
        presenter.loadNews(true, "__all__", 1)
        shadowOf(Looper.getMainLooper()).idle()
        // A load-more meanwhile waits too, and the held page is shown once the wait runs out
        presenter.loadNews(false, "__all__", 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("__all__ open 1"), pages.single()!!.map { (it as FeedItem).title })
        presenter.detach()
    }
}
