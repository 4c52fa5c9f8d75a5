package app.dp.news.item

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dp.adapter.NewsItemHolder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import feed.model.FeedItem
import feed.model.VideoInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        binder.handleItemClick(NewsItemHolder(LayoutInflater.from(activity).inflate(binder.layoutId, FrameLayout(activity), false)), 0)

        val intent = shadowOf(activity.application).nextStartedActivity
        val player = Robolectric.buildActivity(DPDrawPlayActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("A cat on a piano", player.findViewById<TextView>(R.id.ttdp_draw_item_desc).text.toString())

        // The row's comment sheet opens in the page and carries the list's scene and extras
        player.findViewById<android.view.View>(R.id.ttdp_draw_item_comment_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = player.page.commentFragment
        assertEquals("news-scene", sheet.widgetParams.mScene)
        assertEquals("outside", sheet.extraParams["end_type"])
    }

    @Test
    fun leavingTheDrawFeedPausesItsVideoAndComingBackPlaysItAgain() {
        app.core.utils.AppContextHolder.appContext = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().application
        val item = FeedItem().apply { drawVideo = true; groupId = 9002; video = VideoInfo().apply { url = "file:///sdcard/cat.mp4" } }
        DPDrawPlayActivity.oo0OO00(item, null, null, "news-scene", null, null, 0f, null)
        val controller = Robolectric.buildActivity(DPDrawPlayActivity::class.java, shadowOf(app.core.utils.AppContextHolder.appContext as android.app.Application).nextStartedActivity).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val player = (controller.get().adapter.selected as app.draw.comment.DrawVideoHolder).playerView
        assertEquals(true, player.OooOooO())
        controller.pause().stop()
        assertEquals(false, player.OooOooO())
        controller.restart().start().resume()
        assertEquals(true, player.OooOooO())
    }
}
