/*
 * Checks the draw feed's pager adapter: which row type each kind of item gets, that the row in
 * view reports its video play, how a news row is bound, and how removals and replacements change
 * the rows. Items go straight into the adapter's o0O00OOo list. The adapter is then set on a
 * ViewPager in a visible activity, so the rows are really created and bound.
 */
package app.draw.comment

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import adsdk.ad.nativead.render.template.impl.AdRequestKey
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import feed.model.FeedItem
import feed.model.VideoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawFeedAdapterTest {

    @Test
    fun eachItemGetsItsRowAndTheRowThatShowsPlays() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val host = DrawFragment()
        val played = mutableListOf<Any?>()
        val video = FeedItem().apply { groupId = 8001; isVideo = true; video = VideoInfo().apply { url = "file:///v.mp4" } }
        val news = FeedItem().apply { isNewsApi = true; title = "Rain tomorrow"; sourceName = "Weather desk" }
        val adapter = DrawFeedAdapter(activity, HashMap()).apply {
            drawParams = DPWidgetDrawParams.obtain().apply {
                mListener = object : IDPDrawListener() {
                    override fun onDPVideoPlay(params: Map<String, Any>) { played += params["group_id"] }
                }
            }
            feedParams = AdRequestKey("draw-ad").apply { userId = "draw-ad" }
            listener = DrawFragment.AdClickListenerImpl(host)
            o0O00OOo.addAll(listOf(video, news, FeedItem().apply { isAd = true }, AdPlaceholder(), FeedRequest()))
        }
        // oOoOoO00 gives each position's row type, in item order: video 1000, news 1001, ad item
        // 2002, AdPlaceholder 2000, FeedRequest 2001.
        assertEquals(listOf(1000, 1001, 2002, 2000, 2001), (0 until 5).map { adapter.oOoOoO00(it) })
        // With a native ad code id set, the ad item's type changes from 2002 to 2003. The id is
        // cleared again so that the pager creates the default ad row.
        adapter.drawParams.mNativeAdCodeId = "native-ad"
        assertEquals(2003, adapter.oOoOoO00(2))
        adapter.drawParams.mNativeAdCodeId = null

        val pager = ViewPager(activity)
        activity.setContentView(pager)
        pager.adapter = adapter
        // Idling lets the pager create its first rows. Only the current one, the video at position
        // 0, reports a play, with its group id as a Long.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(8001L), played)

        // Moving to position 1 makes the pager create the news row, which is then found by the
        // title view that only news rows have.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val newsRow = (0 until pager.childCount).map { pager.getChildAt(it) }
            .single { it.findViewById<TextView>(com.bytedance.sdk.dp.R.id.ttdp_news_title) != null }
        assertEquals("Rain tomorrow", newsRow.findViewById<TextView>(com.bytedance.sdk.dp.R.id.ttdp_news_title).text.toString())
        assertEquals("Weather desk", newsRow.findViewById<TextView>(com.bytedance.sdk.dp.R.id.ttdp_news_source).text.toString())

        // Removing the news row is noted; a refresh's callback runs before the old rows go
        adapter.removeItem(1)
        // One removal leaves one entry in placeholders, and after idling the pager no longer holds
        // a news row.
        assertEquals(1, adapter.placeholders.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((0 until pager.childCount).none { pager.getChildAt(it).findViewById<TextView>(com.bytedance.sdk.dp.R.id.ttdp_news_title) != null })
        var rowsAtRefresh = -1
        // The runnable runs while the adapter still holds the four rows left after the removal;
        // the count drops to the one new item only once replaceItems has returned.
        adapter.replaceItems(listOf<Any>(video), object : DrawFragment.RefreshRunnable(host) {
            override fun run() { rowsAtRefresh = adapter.count }
        })
        assertEquals(4, rowsAtRefresh)
        assertEquals(1, adapter.count)
        pager.adapter = null
    }
}
