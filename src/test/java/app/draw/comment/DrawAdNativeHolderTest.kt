package app.draw.comment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import adsdk.ad.nativead.render.template.impl.AdFactory
import adsdk.ad.nativead.render.template.impl.AdRequestKey
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawAdNativeHolderTest {

    private val page = DrawFragment()
    private val starts = mutableListOf<Map<String, Any>>()
    private val reports = mutableListOf<String>()

    /** Binds a native ad row as the draw feed's list does: layout, view lookup, then bind. */
    private fun bind(slot: String): Pair<DrawAdNativeHolder, View> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val key = AdRequestKey(slot).apply { userId = slot; position = slot.hashCode() }
        AdFactory.getInstance().loadAd(0, key, null)
        AdFactory.getInstance().listenerMap[key.position] = object : IDPAdListener() {
            override fun onDPAdPlayStart(params: Map<String, Any>) {
                starts += params
            }
            override fun onDPAdShow(params: Map<String, Any>) { reports += "show ${params["ad_id"]}" }
            override fun onDPAdClicked(params: Map<String, Any>) { reports += "click ${params["ad_id"]}" }
        }
        val params = DPWidgetDrawParams.obtain().apply { mBottomOffset = 60 }
        val holder = DrawAdNativeHolder(0, key, DrawFragment.AdClickListenerImpl(page), params)
        val view = LayoutInflater.from(activity).inflate(holder.o00o00o() as Int, null)
        val request = FeedRequest()
        holder.ooooOOo(request, 0, view)
        holder.o0OoO00o(false, request, 0, view)
        return holder to view
    }

    @Test
    fun bindShowsTheLoadedAdAndAClickCountsAsAPlay() {
        val (holder, view) = bind("draw-slot-a")
        val small = view.findViewById<View>(R.id.ttdp_draw_item_video_ad_small_card_layout)
        val title = holder.adInfo.title
        assertEquals(title, small.findViewById<TextView>(R.id.ttdp_draw_item_video_ad_title).text.toString())
        assertEquals("@$title", small.findViewById<TextView>(R.id.ttdp_draw_item_video_ad_source).text.toString())
        // A video under 12 s shows its button at once.
        assertEquals(View.VISIBLE, small.findViewById<View>(R.id.ttdp_draw_item_video_ad_btn_layout).visibility)
        // The shown ad reports its show, and a tap on its button its click, to the host.
        small.findViewById<View>(R.id.ttdp_draw_item_video_ad_btn).performClick()
        assertEquals(listOf("show draw-slot-a", "click draw-slot-a"), reports)

        // The ad's own view plays it, so its click counts as a play start.
        AdStateCallback(holder).onClick()
        assertEquals(1, holder.retryCount)
        // Its cards are reset and shown again: the short video's button stays.
        assertEquals(View.VISIBLE, small.findViewById<View>(R.id.ttdp_draw_item_video_ad_btn_layout).visibility)
        assertEquals(1, starts.size)
        assertEquals("draw-slot-a", starts[0]["ad_id"])
    }

    @Test
    fun longVideoShowsItsCardsInStagesAndAClosedBigCardStaysClosed() {
        val (holder, view) = bind("draw-slot-b")
        holder.hideCards()
        val big = view.findViewById<View>(R.id.ttdp_draw_item_video_ad_big_card_layout)

        DrawAdNativeHolder.updateProgressUi(holder, 4000, 11000)
        assertEquals(View.GONE, holder.smallCardButtonLayout.visibility)
        DrawAdNativeHolder.updateProgressUi(holder, 5000, 20000)
        assertEquals(View.VISIBLE, holder.smallCardButtonLayout.visibility)
        DrawAdNativeHolder.updateProgressUi(holder, 12000, 20000)
        assertEquals(View.VISIBLE, big.visibility)
        assertEquals(holder.adInfo.title, big.findViewById<TextView>(R.id.ttdp_draw_item_video_ad_title).text.toString())
        assertEquals(View.GONE, holder.smallCardButtonLayout.visibility)
        // The big card's button is the ad's too
        big.findViewById<View>(R.id.ttdp_draw_item_video_ad_btn).performClick()
        assertEquals("click draw-slot-b", reports.last())

        big.findViewById<View>(R.id.ttdp_draw_item_video_ad_close).performClick()
        assertEquals(View.GONE, big.visibility)
        // A click resets the card stages; the closed big card still stays away.
        AdStateCallback(holder).onClick()
        DrawAdNativeHolder.updateProgressUi(holder, 15000, 20000)
        assertEquals(View.GONE, big.visibility)
    }
}
