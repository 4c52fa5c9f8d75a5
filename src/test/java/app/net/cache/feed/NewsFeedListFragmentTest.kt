/*
 * Adds a NewsFeedListFragment to a bare activity and checks how its presenter and AdConfig shape
 * it. A TabProvider gives 8 tabs over an 8-page pager whose first child page has tab code 1057 and
 * no ads. Ad settings with useNewsAd "1" turn ads on and put the opener behind a ClickDispatcher.
 * Without a presenter there are no tabs and no pager adapter.
 */
package app.net.cache.feed

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import ads.config.model.AdConfig
import app.cpu.feed.ad.ClickDispatcher
import app.cpu.feed.ad.TabProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFeedListFragmentTest {

    /**
     * commitNow attaches the fragment and creates its view synchronously. Idling the main looper
     * then runs whatever was posted meanwhile, before the caller reads the page.
     */
    private fun show(page: NewsFeedListFragment): NewsFeedListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun showsThePresentersTabsWithOneNewsPageEach() {
        val page = show(NewsFeedListFragment().apply { presenter = TabProvider() })

        val tabs = page.binding.drawPosition
        assertEquals(8, tabs.tabCount)
        assertEquals(View.GONE, page.binding.dismissing.visibility)
        assertEquals(8, page.binding.itemPosition.adapter!!.itemCount)
        // single() requires that exactly one NewsFeedFragment, the page at position 0, has been
        // created at this point.
        val first = page.childFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
        assertEquals("1057", first.tabCode)
        assertFalse(first.withAds)
        assertEquals(NewsItemOpener, first.fallbackHandler)

        // Choosing a tab shows its page, and paging back selects its tab
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.binding.itemPosition.currentItem)
        page.binding.itemPosition.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tabs.selectedTabPosition)
    }

    @Test
    fun newsAdSettingsPutAdRowsAmongTheNewsAndSendClicksThroughTheAdDispatcher() {
        // Gson fills AdConfig straight from the JSON keys. With useNewsAd as the string "1", the
        // first page below is built with ads.
        val settings = Gson().fromJson("""{"useNewsAd":"1","appid":"news-app"}""", AdConfig::class.java)
        val page = show(NewsFeedListFragment().apply { presenter = TabProvider(); scheduler = settings })

        val first = page.childFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
        assertTrue(first.withAds)
        // With ads on, the plain NewsItemOpener from the first test sits behind a ClickDispatcher
        // as that dispatcher's next handler.
        assertEquals(NewsItemOpener, (first.fallbackHandler as ClickDispatcher).next)
    }

    @Test
    fun withoutAPresenterThePageStaysWithoutTabs() {
        val page = show(NewsFeedListFragment())
        assertEquals(0, page.binding.drawPosition.tabCount)
        assertNull(page.binding.itemPosition.adapter)
    }
}
