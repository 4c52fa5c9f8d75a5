/*
 * Exercises the draw feed's video row: binding a FeedItem into its views, the comment sheet it
 * opens, likes shared by rows of one video, play and over reports, the feed ad of a selected row,
 * load retries, the ringtone and copy actions, and avatar loading. Every row is made by bind,
 * which inflates the holder's layout and runs ooooOOo, then o0OoO00o, as the list does. bind also
 * records the holder so that the After method can call o0oOOo on each one. All rows share one
 * DrawFragment whose support fragment sits in a real activity, which gives the comment sheets a
 * frame to go into.
 */
package app.draw.comment

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import adsdk.ad.nativead.render.template.impl.AdFactory
import adsdk.ad.nativead.render.template.impl.AdRequestKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPBrowserActivity
import feed.model.AuthorInfo
import feed.model.FeedItem
import feed.model.VideoInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sdk.content.feed.core.impl.model.RingtoneInfo
import java.io.File

/** The draw feed page's own view: the frame that its comment sheets go in. */
class DrawPageHostFragment : Fragment() {
    /**
     * The fragment's only view carries ttdp_draw_comment_frame, so a row can place its comment
     * sheet through this fragment's childFragmentManager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.ttdp_draw_comment_frame }
}

@RunWith(RobolectricTestRunner::class)
class DrawVideoHolderTest {

    /**
     * Each draw listener callback is appended under its name, with the new state for likes, so
     * tests can check both order and payload.
     */
    private val events = mutableListOf<Pair<String, Map<String, Any>>>()
    private val holders = mutableListOf<DrawVideoHolder>()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The host's support fragment is committed at once so it has a view before any row opens a
     * sheet. luckHelper is the helper whose task the play test checks.
     */
    private val host = DrawFragment().apply {
        supportFragment = DrawPageHostFragment()
        category = "hotsoon_video"
        luckHelper = LuckTaskHelper()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, supportFragment).commitNow()
    }
    private val params = DPWidgetDrawParams.obtain().apply {
        mListener = object : IDPDrawListener() {
            override fun onDPClickComment(params: Map<String, Any>) { events += "comment" to params }
            override fun onDPClickLike(isLike: Boolean, params: Map<String, Any>) { events += "like $isLike" to params }
            override fun onDPVideoPlay(params: Map<String, Any>) { events += "play" to params }
            override fun onDPVideoPause(params: Map<String, Any>) { events += "pause" to params }
            override fun onDPVideoOver(params: Map<String, Any>) { events += "over" to params }
        }
    }

    /**
     * Saved at construction so the After method can put back whatever the ringtone test writes
     * into these two global holders.
     */
    private val savedContexts = sdk.content.feed.core.impl.util.AppContextHolder.context to
        app.content.core.base.feed.util.AppContextHolder.appContext
    /**
     * The slot's position keys its listener in AdFactory's listenerMap, and the listener is
     * removed after each test so it cannot reach later ones.
     */
    private val adSlot = AdRequestKey("draw-feed-ad").apply { position = "draw-feed-ad".hashCode() }

    private fun bind(item: FeedItem, feedAdKey: AdRequestKey? = null): DrawVideoHolder {
        // feedAdKey stays null unless a test binds a row that has a feed ad.
        val holder = DrawVideoHolder(0, DrawFragment.AdClickListenerImpl(host), params, 0, "scene", "hotsoon_video",
            null, feedAdKey, null, HashMap())
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root its
        // layout params without adding it anywhere.
        val view = LayoutInflater.from(activity).inflate(holder.o00o00o() as Int, FrameLayout(activity), false)
        holder.ooooOOo(item, 0, view)
        holder.o0OoO00o(true, item, 0, view)
        holders += holder
        return holder
    }

    /**
     * Every video has 12345 comments, 9 likes, a 20 second duration and a share address ending in
     * its group id, which the sheet test reads back.
     */
    private fun video(groupId: Long) = FeedItem().apply {
        this.groupId = groupId
        title = "A cat on a piano"
        commentCount = 12345
        likeCount = 9
        duration = 20
        shareUrl = "http://127.0.0.1/share/$groupId"
        video = VideoInfo().apply { url = "file:///sdcard/cat.mp4" }
    }

    @After
    fun recycle() {
        // Each bound holder gets o0oOOo so that none stays tied to the shared host between tests.
        holders.forEach { it.o0oOOo() }
        sdk.content.feed.core.impl.util.AppContextHolder.context = savedContexts.first
        app.content.core.base.feed.util.AppContextHolder.appContext = savedContexts.second
        AdFactory.getInstance().listenerMap.remove(adSlot.position)
    }

    @Test
    fun bindShowsTheVideoAndTheCommentButtonOpensItsCommentSheet() {
        val holder = bind(video(7001))
        assertEquals("A cat on a piano", holder.descText.text.toString())
        assertEquals(View.VISIBLE, holder.descText.visibility)
        assertEquals(View.VISIBLE, holder.musicLayout.visibility)
        // The count 12345 is shown as 1.23万, and the seek bar's max is the 20 s duration in
        // milliseconds, 20000.
        assertEquals("1.23万", holder.commentCount.text.toString())
        assertEquals(View.VISIBLE, holder.seekLayout.visibility)
        assertEquals(20000, holder.seekLayout.seekBar.max)
        // A video with no comments shows the word in place of a count
        assertEquals("评论", bind(video(7010).apply { commentCount = 0 }).commentCount.text.toString())

        holder.commentIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is found in the host fragment's child manager by the comment sheet's tag, and
        // carries the row's comment count and share address as arguments.
        val sheet = host.supportFragment.childFragmentManager.findFragmentByTag("dp_draw_comment_tag")!!
        assertEquals(12345, sheet.requireArguments().getInt("key_count"))
        // The sheet's title counts the comments as the row does.
        assertEquals("1.23万条评论", host.commentFragment.titleView.text.toString())
        assertEquals("http://127.0.0.1/share/7001", sheet.requireArguments().getString("key_url"))
        assertSame(sheet, host.commentFragment.getFragment())
        // The comment report carries the row's group id as a Long, and exactly one such report is
        // made.
        assertEquals(7001L, events.single { it.first == "comment" }.second["group_id"])

        // The count beside the icon opens the sheet too, for its own row's video.
        bind(video(7002)).commentCount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = host.supportFragment.childFragmentManager.findFragmentByTag("dp_draw_comment_tag")!!
        assertEquals("http://127.0.0.1/share/7002", next.requireArguments().getString("key_url"))
    }

    @Test
    fun aLikeCountsOnceAndReachesEveryRowOfTheSameVideo() {
        // Two rows of video 7002 and one of 7009, so a like on the first row must change only the
        // 7002 rows.
        val holder = bind(video(7002))
        val other = bind(video(7002))
        val otherVideo = bind(video(7009))
        assertEquals("9", holder.likeCountText.text.toString())

        holder.likeButton.performClick()
        assertTrue(holder.feedItem.isLiked)
        // The count rises from 9 to 10 both in the tapped row and in the other 7002 row.
        assertEquals("10", holder.likeCountText.text.toString())
        assertTrue(other.likeButton.OooOOO)
        assertEquals("10", other.likeCountText.text.toString())
        // Rows of other videos keep their own like
        assertFalse(otherVideo.likeButton.OooOOO)
        assertEquals("9", otherVideo.likeCountText.text.toString())
        // A row of the video bound later shows it liked
        assertTrue(bind(video(7002)).likeButton.OooOOO)

        // A second tap undoes the like and brings the other row back to 9. Each tap makes exactly
        // one like report.
        holder.likeButton.performClick()
        assertFalse(holder.feedItem.isLiked)
        assertEquals("9", other.likeCountText.text.toString())
        assertEquals(listOf("like true", "like false"), events.map { it.first })
    }

    @Test
    fun aPlayIsReportedOnceAndItsOverReportCarriesTheFurthestShareWatched() {
        val holder = bind(video(7003))
        // onSelected reports one play and starts the luck helper's task.
        holder.onSelected()
        assertEquals(listOf("play"), events.map { it.first })
        assertTrue(host.luckHelper.task.isRunning)
        // Once it plays, the cover fades away from over the video
        assertSame(holder.hideAnimation, holder.coverView.animation)

        // With a 10000 ms duration, a seek to 4500 and then back to 3000 leaves the progress at
        // 3000. The over report still uses the furthest point reached: 4500 of 10000 is 45
        // percent.
        holder.playerView.duration = 10000L
        holder.playerView.seekTo(4500L)
        holder.playerView.seekTo(3000L)
        assertEquals(3000, holder.seekLayout.seekBar.progress)
        // oooo00Oo is followed by a pause report and then an over report, and it stops the luck
        // task.
        holder.playerView.oooo00Oo()
        assertEquals(listOf("play", "pause", "over"), events.map { it.first })
        assertEquals(45, events.last().second["percent"])
        assertFalse(host.luckHelper.task.isRunning)

        // A resume plays on without a second play report
        holder.startPlay()
        assertEquals(3, events.size)
        // Swiped away, it stops
        holder.onUnselected()
        assertFalse(holder.playerView.OooOooO())
    }

    @Test
    fun theFeedAdOfASelectedVideoShowsAndReportsItsPlayToItsSlotsListener() {
        val reports = mutableListOf<String>()
        // The listener is placed under the slot's position before binding, since the row reports
        // its ad's play to whichever listener that position holds.
        AdFactory.getInstance().listenerMap[adSlot.position] = object : IDPAdListener() {
            override fun onDPAdPlayStart(params: Map<String, Any>) { reports += "start ${params["ad_id"]}" }
            override fun onDPAdPlayComplete(params: Map<String, Any>) { reports += "complete ${params["ad_id"]}" }
        }
        // The feed ad's adCodeId equals the slot name, and that name comes back as ad_id in both
        // the start and the complete report.
        val holder = bind(video(7006).apply { feedAdInfo = FeedItem().apply { adCodeId = "draw-feed-ad" } }, adSlot)
        holder.onSelected()
        assertEquals(listOf("start draw-feed-ad", "complete draw-feed-ad"), reports)
    }

    @Test
    fun aLoadErrorGetsOneRetryThenShowsTheErrorView() {
        // With a refresh key set, the first error spends the single retry: retryCount becomes 1
        // and the error view shows.
        val holder = bind(video(7004).apply { videoRefreshKey = "refresh-7004" })
        holder.videoListener.onError(-9999, "timeout", null)
        assertEquals(1, holder.retryCount)
        assertEquals(View.VISIBLE, holder.errorView.visibility)

        holder.errorView.retryButton.performClick()
        assertEquals(View.GONE, holder.errorView.visibility)
        // The retry button hides the error view, but a second error leaves retryCount at 1 and
        // brings the error view straight back.
        holder.videoListener.onError(-9999, "timeout", null)
        assertEquals(1, holder.retryCount)
        assertEquals(View.VISIBLE, holder.errorView.visibility)
        // Swiped away and back, it tries again
        holder.onUnselected()
        holder.onSelected()
        assertEquals(View.GONE, holder.errorView.visibility)
    }

    @Test
    fun aRingtoneVideoOpensItsRingtonePageAndTheCopyButtonCopiesItsText() {
        // Both global context holders are set to the application for this test only; the After
        // method restores them.
        sdk.content.feed.core.impl.util.AppContextHolder.context = activity.application
        app.content.core.base.feed.util.AppContextHolder.appContext = activity.application
        val holder = bind(video(7005).apply {
            // With this groupSource and ringtone info set, the row shows the ringtone title in
            // place of the comment icon.
            groupSource = 171
            ringtone = RingtoneInfo().apply { title = "Rain"; url = "http://127.0.0.1/ringtone/7005" }
            copyText = "A cat on a piano #cat"
        })
        assertEquals("Rain", holder.ringtoneView.text.toString())
        assertEquals(View.VISIBLE, holder.ringtoneView.visibility)
        assertEquals(View.GONE, holder.commentIcon.visibility)
        // The word under the ringtone icon gives its tap a place
        holder.ringtoneText.measure(0, 0)
        assertTrue(holder.ringtoneText.measuredWidth > 0)

        holder.ringtoneView.performClick()
        // The tap starts DPBrowserActivity from the application context, with the ringtone address
        // in key_url.
        val page = shadowOf(activity.application).nextStartedActivity
        assertEquals(DPBrowserActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1/ringtone/7005", page.getStringExtra("key_url"))

        // The copy view puts copyText on the clipboard and raises the 已复制 toast.
        holder.copyLinkView.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("A cat on a piano #cat", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRowBoundAgainToAVideoWithNoAuthorKeepsTheDefaultHeadWhenTheLastAuthorsPictureArrives() {
        val file = File(activity.filesDir, "ann.png")
        // A solid 50 by 50 PNG of one known colour in the app's files makes the loaded avatar
        // recognisable by its first pixel.
        file.outputStream().use { Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF123456.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val ann = video(7007).apply { author = AuthorInfo().apply { name = "Ann"; avatarUrl = file.path } }
        fun pixel(holder: DrawVideoHolder) = (holder.avatarView.drawable as BitmapDrawable).bitmap.getPixel(0, 0)
        val other = bind(ann)
        val row = bind(ann)
        // The row is rebound to an item with no author before Ann's picture has arrived. Its name
        // text is cleared and it keeps the head it shows at that moment.
        row.o0OoO00o(true, video(7008), 0, row.avatarView.rootView)
        assertEquals("", row.nameText.text.toString())
        val head = pixel(row)
        // Both rows wait on one load of Ann's picture: once the other row shows it, it has reached every row still waiting
        for (i in 0 until 100) if (pixel(other) != 0xFF123456.toInt()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        // The wait before this polls up to 100 times, 50 ms apart, idling the main looper each
        // time, until the other row shows the colour.
        assertEquals(0xFF123456.toInt(), pixel(other))
        // The rebound row still shows the head it had before the picture came.
        assertEquals(head, pixel(row))
    }
}
