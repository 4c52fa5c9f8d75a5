package app.net.cache.feed

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFeedListFragmentTest {

    @Test
    fun showsTheTabsThatArriveWithOneNewsPageEach() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsFeedListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // No tabs yet: the tab strip is empty and the loading shows
        assertEquals(0, page.binding.drawPosition.tabCount)
        assertEquals(View.VISIBLE, page.binding.dismissing.visibility)

        TabsResultConsumer(page).accept(listOf(TabInfo("News", "c1"), TabInfo("Sports", "c2")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("News", "Sports"), (0 until 2).map { page.binding.drawPosition.getTabAt(it)!!.text.toString() })
        assertEquals(2, page.binding.itemPosition.adapter!!.itemCount)
        val first = page.childFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
        assertEquals("c1", first.tabCode)
        assertEquals(NewsItemOpener, first.fallbackHandler)

        // Choosing a tab shows its page
        page.binding.drawPosition.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.binding.itemPosition.currentItem)
    }
}
