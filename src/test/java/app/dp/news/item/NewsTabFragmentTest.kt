package app.dp.news.item

import adsdk.ad.nativead.render.template.impl.AdFactory
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dp.sdk.core.internal.settings.AdSettings
import app.dp.sdk.core.news.bus.EventCenter
import app.dp.sdk.core.news.event.FeedTabEvent
import app.dp.sdk.core.news.model.channel.Channel
import app.dp.sdk.core.news.setting.SettingManager
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPNewsDetailActivity
import feed.model.FeedItem
import feed.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsTabFragmentTest {

    private val filtered = ArrayList<Long>()
    private var successes = 0

    @Before
    fun giveChannels() {
        // The settings list the channels; only those of the feed kind become tabs
        SettingManager.getInstance().channels[""] = listOf(
            Channel("推荐", "home", "feed"), Channel("Live", "live", "live"), Channel("Sport", "sport", "feed")
        )
    }

    @After
    fun clearSettings() {
        SettingManager.getInstance().channels.clear()
        SettingManager.getInstance().settings.defaultTab = -1
        AdSettings.getInstance().config.adFirstPos = 3
    }

    private fun show(arguments: Bundle? = null): Pair<FragmentActivity, NewsTabFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        app.core.utils.AppContextHolder.appContext = activity.applicationContext
        val page = NewsTabFragment()
        page.params = DPWidgetNewsParams.obtain().listener(object : IDPNewsListener() {
            override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
                successes++
            }

            override fun onDPNewsFilter(items: List<Any>): List<Any>? = ArrayList<Any>(filtered)
        })
        page.getFragment().arguments = arguments
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, page.getFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    private fun settle() {
        // The news listener's filter runs on GridView's executor, then posts its removals to the main looper.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idle()
            val drained = FutureTask<Unit> {}
            GridView.FILTER_EXECUTOR.execute(drained)
            drained.get(5, TimeUnit.SECONDS)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsOneTabAChannelListsTheHomeChannelAndOpensAnItem() {
        val (activity, page) = show()
        settle()

        assertEquals(listOf("推荐", "Sport"), (0 until page.pagerAdapter.count).map { page.pagerAdapter.getTab(it).name })
        val home = page.pagerAdapter.pages.get(0)
        assertEquals("home", home.categoryName)
        assertTrue(home.replyPage.itemCount > 0)
        // Every channel's page is kept, so each has loaded its first page
        assertEquals(2, successes)
        val item = home.replyPage.items[0] as FeedItem
        val list = home.rootView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ttdp_news_rv)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals(item.title, row.findViewById<TextView>(R.id.ttdp_news_title).text.toString())
        // An item that is not pinned carries no pinned label
        assertTrue(row.findViewById<android.view.View>(R.id.ttdp_news_stick).visibility != android.view.View.VISIBLE)

        // A tap opens the item's detail page and marks it read
        row.performClick()
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(DPNewsDetailActivity::class.java.name, started.component!!.className)
        assertTrue(item.isRead)
        // Its title stays greyed when the list binds the row again
        list.adapter!!.notifyItemChanged(0)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals(0xFF999999.toInt(), list.getChildAt(0).findViewById<TextView>(R.id.ttdp_news_title).currentTextColor)

        // The home tab takes the name that the settings event gives it
        EventCenter.getInstance().post(FeedTabEvent(0))
        assertEquals("首页", page.pagerAdapter.getTab(0).name)
        assertEquals("首页", (page.tabStrip.tabsContainer.getChildAt(0) as TextView).text.toString())
        // and its list reloads, as the next page
        settle()
        assertTrue(home.replyPage.items.any { it is FeedItem && it.title == "home refresh 2" })
    }

    @Test
    fun opensOnTheSavedTabAndARefreshReloadsThatTab() {
        val (_, page) = show(Bundle().apply { putInt("last_selected_item_pos", 1) })
        settle()
        assertEquals(1, page.viewPager.currentItem)
        page.refresh()
        settle()
        assertTrue(page.pagerAdapter.pages.get(1).replyPage.items.any { it is FeedItem && it.title == "sport refresh 2" })
    }

    @Test
    fun dropsTheItemsThatTheListenerFiltersOut() {
        val (_, page) = show()
        settle()
        val home = page.pagerAdapter.pages.get(0)
        val item = home.replyPage.items[0] as FeedItem

        // The next page's items go through the filter: the listener drops the first page's item by id
        filtered.add(item.groupId)
        home.loadData(false)
        settle()
        assertTrue(home.replyPage.items.none { it is FeedItem && it.groupId == item.groupId })
        // and it is asked for as the next page, not as the first page again
        assertTrue(home.replyPage.items.any { it is FeedItem && it.title == "home loadmore 1" })
    }

    @Test
    fun dislikeButtonAsksThroughTheDislikePopupBeforeTheRowGoes() {
        val (_, page) = show()
        settle()
        val home = page.pagerAdapter.pages.get(0)
        val list = home.rootView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ttdp_news_rv)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.view.View>(R.id.ttdp_news_item_dislike)?.visibility == android.view.View.VISIBLE }
        val item = home.replyPage.items[list.getChildAdapterPosition(row)]
        row.findViewById<android.view.View>(R.id.ttdp_news_item_dislike).performClick()

        // The popup asks why; the row stays until a choice is made there
        val dialog = app.dislike.dialog.DislikePopupManager.getInstance().popupRef.get()!!
        assertTrue(dialog.isShowing)
        assertTrue(home.replyPage.items.any { it === item })
        // Its choice drops the row and closes the popup
        val choice = dialog.pageFlipper.getChildAt(0) as TextView
        assertEquals("不感兴趣", choice.text.toString())
        choice.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(home.replyPage.items.none { it === item })
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theAdRowTakesTheAdThatTheListPlacedForItOnADenseScreen() {
        // The list keeps its ad under the width in dp; the ad row must ask by the same width, not in pixels
        AdSettings.getInstance().config.adFirstPos = 1
        val (_, page) = show()
        settle()
        val home = page.pagerAdapter.pages.get(0)
        assertTrue(home.replyPage.items[0] is Marker)
        val list = home.rootView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ttdp_news_rv)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertFalse(AdFactory.getInstance().hasAd(home.newsPresenter.swipeBackLayout, 0))
    }
}
