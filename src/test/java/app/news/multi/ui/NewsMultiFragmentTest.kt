/*
 * Checks NewsMultiFragment's inner TabPagerAdapter. It is empty until items is set, then it gives
 * one page per channel, each a NewsSingleFragment whose arguments hold that channel.
 */
package app.news.multi.ui

import androidx.fragment.app.FragmentActivity
import app.news.single.NewsSingleFragment
import app.registry.model.KeyValuePair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The multi-channel news page, through its tab pager, which the page fills with the channels it
 * loads.
 */
@RunWith(RobolectricTestRunner::class)
class NewsMultiFragmentTest {

    @Test
    fun eachChannelGetsASingleChannelNewsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val channels = listOf(KeyValuePair("Sports", "1"), KeyValuePair("Tech", "2"))
        // TabPagerAdapter is an inner class, so it needs a NewsMultiFragment instance. The
        // fragment is never attached; only the activity's fragment manager is used.
        val adapter = NewsMultiFragment().TabPagerAdapter(activity.supportFragmentManager)
        assertEquals(0, adapter.count)

        adapter.items = channels

        assertEquals(2, adapter.count)
        channels.forEachIndexed { i, channel ->
            val page = adapter.getItem(i)
            assertTrue(page is NewsSingleFragment)
            val args = page.requireArguments()
            // The test does not fix the argument's key: any key whose value equals the
            // KeyValuePair passes.
            assertTrue(args.keySet().any { args.get(it) == channel })
        }
    }
}
