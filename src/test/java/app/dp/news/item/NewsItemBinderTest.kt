/*
 * Follows draw videos into DPDrawPlayActivity. A click on a NewsDefaultItemBinder row starts the
 * player with the item and the list's params, which its comment sheet then carries. A player
 * started through its static entry pauses and plays again with its activity's lifecycle. When
 * offline, a video card sends a tap on a streamed video to the draw feed and swaps a replaced
 * video in when ItemReplaceEvent is posted. Every test sets AppContextHolder.appContext first, and
 * each player is built from the intent that the application last recorded as started.
 */
package app.dp.news.item

import android.net.ConnectivityManager
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dp.adapter.NewsItemHolder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.DPWidgetVideoCardParams
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import com.bytedance.sdk.dp.proguard.videocard.VideoCardView
import feed.model.FeedItem
import feed.model.VideoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import solvevik.core.content.internal.card.cardevent.ItemReplaceEvent
import solvevik.core.content.internal.card.event.EventBus
import video.card.ui.VideoCardItem

@RunWith(RobolectricTestRunner::class)
class NewsItemBinderTest {

    @Test
    fun aDrawVideoOpensTheDrawFeedAtItsItemWithTheListsParams() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        app.core.utils.AppContextHolder.appContext = activity.application
        val item = FeedItem().apply {
            drawVideo = true; groupId = 9001; title = "A cat on a piano"; commentCount = 3
            video = VideoInfo().apply { url = "file:///sdcard/cat.mp4" }
        }
        val binder = NewsDefaultItemBinder(item).apply {
            newsParams = DPWidgetNewsParams.obtain().apply { mScene = "news-scene"; mIsOutside = true }
        }
        // The holder is inflated from binder.layoutId into a FrameLayout without attaching it, and
        // the click is handled as position 0.
        binder.handleItemClick(NewsItemHolder(LayoutInflater.from(activity).inflate(binder.layoutId, FrameLayout(activity), false)), 0)

        // The start is recorded on the application rather than on the activity, so the intent is
        // read from there.
        val intent = shadowOf(activity.application).nextStartedActivity
        // visible() attaches the window, so the page's views can be found and clicked.
        val player = Robolectric.buildActivity(DPDrawPlayActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("A cat on a piano", player.findViewById<TextView>(R.id.ttdp_draw_item_desc).text.toString())

        // The row's comment sheet opens in the page and carries the list's scene and extras
        player.findViewById<android.view.View>(R.id.ttdp_draw_item_comment_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // commentFragment carries widgetParams with the list's mScene, and extraParams with
        // "outside" taken from mIsOutside.
        val sheet = player.page.commentFragment
        assertEquals("news-scene", sheet.widgetParams.mScene)
        assertEquals("outside", sheet.extraParams["end_type"])
    }

    @Test
    fun leavingTheDrawFeedPausesItsVideoAndComingBackPlaysItAgain() {
        app.core.utils.AppContextHolder.appContext = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().application
        val item = FeedItem().apply { drawVideo = true; groupId = 9002; video = VideoInfo().apply { url = "file:///sdcard/cat.mp4" } }
        // Starts the player through its static entry with the item and the scene, passing null or
        // zero for the rest. The intent is then read from the application.
        DPDrawPlayActivity.oo0OO00(item, null, null, "news-scene", null, null, 0f, null)
        val controller = Robolectric.buildActivity(DPDrawPlayActivity::class.java, shadowOf(app.core.utils.AppContextHolder.appContext as android.app.Application).nextStartedActivity).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        // The selected page of the adapter is cast to DrawVideoHolder. Its playerView's OooOooO
        // reads true while the activity is visible.
        val player = (controller.get().adapter.selected as app.draw.comment.DrawVideoHolder).playerView
        assertEquals(true, player.OooOooO())
        // pause then stop turn OooOooO false, and restart, start, resume turn it true again, in
        // the lifecycle's own order.
        controller.pause().stop()
        assertEquals(false, player.OooOooO())
        controller.restart().start().resume()
        assertEquals(true, player.OooOooO())
    }

    // No line makes a video card (README), so the test makes one from two lists of videos.
    @Test
    fun offlineAVideoCardTapOnAStreamedVideoOpensTheDrawFeedAndAReplacedVideoTakesItsPlace() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        app.core.utils.AppContextHolder.appContext = activity.application
        solvevik.core.content.internal.card.util.AppContextHolder.context = activity.application
        // A null active network leaves the device offline while the cards load and handle taps.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        fun video(id: Long, url: String) = FeedItem().apply { isVideo = true; groupId = id; video = VideoInfo().apply { this.url = url } }
        // Both lists passed to VideoCardItem get the same videos, and its view is cast to
        // VideoCardView to reach the layout manager and adapter.
        fun card(vararg videos: FeedItem) = VideoCardItem(videos.toMutableList<Any>(), videos.toMutableList<Any>(),
            DPWidgetVideoCardParams().apply { mScene = "card-scene" }, 1, null, "card").view as VideoCardView
        val streamed = video(1, "http://127.0.0.1/1.mp4")
        val saved = video(2, "file:///sdcard/2.mp4")
        val card = card(streamed, saved)
        val other = card(video(3, "file:///sdcard/3.mp4"))
        val content = FrameLayout(activity).apply { addView(card); addView(other) }
        activity.setContentView(content)
        shadowOf(Looper.getMainLooper()).idle()

        // Offline, a tap on a streamed video opens the draw feed with nothing to play
        card.layoutManager.findViewByPosition(1)!!.performClick()
        // Only the class name of the started intent is checked; its extras are not.
        assertEquals(DPDrawPlayActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component?.className)
        // sFeedList stays null, so the draw feed opens with nothing to play.
        assertNull(DPDrawPlayActivity.sFeedList)

        // Another card leaving the screen leaves this one listening
        content.removeView(other)
        val fresh = video(4, "file:///sdcard/4.mp4")
        // The event is posted on the shared bus and names the saved video as the one to replace
        // with the fresh one.
        EventBus.getInstance().post(ItemReplaceEvent(saved, fresh))
        assertEquals(listOf(streamed, fresh), card.items)
        // In the adapter's list the fresh video sits at index 2, while in items it sits at index
        // 1.
        assertEquals(fresh, card.adapter.dataList[2])
    }
}
