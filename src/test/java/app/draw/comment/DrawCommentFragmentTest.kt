/*
 * Drives the draw feed's comment sheet under Robolectric. Each case adds the sheet's fragment to a
 * fresh activity, feeds it web callbacks and bridge calls, and checks its title, spinner, error
 * view and closing. The show helper builds every case, optionally with no active network and
 * optionally in the framework fragment manager instead of the support one. Bridge calls and closes
 * post work to the main looper, so each check after them idles the looper first, and closes wait a
 * second for the out animation.
 */
package app.draw.comment

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.content.core.feature.ui.base.BaseFragment
import feed.model.FeedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawCommentFragmentTest {

    /**
     * These count the listener's onShow and onDismiss calls; JUnit gives each test a fresh
     * instance, so both start at zero.
     */
    private var shown = 0
    private var dismissed = 0
    /**
     * Kept as a field so a test can reach the current activity and recreate it after show has
     * returned.
     */
    private lateinit var controller: ActivityController<FragmentActivity>

    private fun show(online: Boolean, platform: Boolean = false): Pair<FragmentActivity, DrawCommentFragment> {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // The active network is cleared before the sheet is added, so the sheet starts offline: it
        // shows the error view and loads nothing.
        if (!online) {
            shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        }
        val page = DrawCommentFragment(mapOf<String, Any>("enter_from" to "draw"))
        page.groupId = "42"
        page.drawItem = FeedItem().apply { itemId = 42 }
        // A count of 12345 gives the title 1.23万条评论, that is 12345 over ten thousand, shown to two
        // decimals.
        page.commentCount = 12345
        page.commentListener = object : DrawCommentFragment.CommentListener {
            override fun onShow(fragment: BaseFragment) { shown++ }
            override fun onDismiss(fragment: BaseFragment) { dismissed++ }
        }
        // The sheet reads its count and page address from these arguments, so they must be set on
        // whichever fragment is added.
        val arguments = Bundle().apply {
            putInt("key_count", 12345)
            putString("key_url", "http://127.0.0.1/comments")
        }
        // With platform set, the framework fragment from getFragment2 goes into the activity's
        // fragmentManager; otherwise getFragment's support fragment goes into
        // supportFragmentManager. Both use the tag that the tests later look up to see whether the
        // sheet is gone.
        if (platform) {
            page.getFragment2().arguments = arguments
            activity.fragmentManager.beginTransaction()
                .add(android.R.id.content, page.getFragment2(), "dp_draw_comment_tag").commitNow()
        } else {
            page.getFragment().arguments = arguments
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, page.getFragment(), "dp_draw_comment_tag").commitNow()
        }
        // commitNow attaches the fragment, and idling runs whatever it posted, such as the first
        // load, before any check.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun showsTheCommentPageAnswersItsScriptAndCloses() {
        // The digged-list cache is a shared singleton, so it is cleared to keep entries from
        // earlier tests out of group 42's list.
        StringListCache.getInstance().diggedLists.clear()
        val (activity, page) = show(online = true)
        val looper = shadowOf(Looper.getMainLooper())

        assertEquals("1.23万条评论", page.titleView.text.toString())
        assertEquals("http://127.0.0.1/comments", shadowOf(page.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.loadingLayout.visibility)
        assertEquals(1, shown)
        // The spinner stays visible until the page reports its load finished; after that it is
        // INVISIBLE rather than GONE.
        page.webCallback.onLoadFinished("http://127.0.0.1/comments")
        assertEquals(View.INVISIBLE, page.loadingLayout.visibility)

        // The page marks comment 7 as digged, twice over, then asks for the digged list of its group
        page.jsBridge.call("""{"func":"commentUpdateStatus","params":{"7":true}}""")
        // The repeated call for the same comment adds no duplicate, so the list stays one entry
        // long.
        page.jsBridge.call("""{"func":"commentUpdateStatus","params":{"7":true}}""")
        // The answer evaluated in the web view echoes this __callback_id next to the digged list,
        // which lets the page match the answer to its request.
        page.jsBridge.call("""{"func":"getDiggedCommentListFor","params":{"gid":"42"},"__callback_id":"3"}""")
        looper.idle()
        assertEquals(listOf("7"), StringListCache.getInstance().diggedLists["42"])
        val answer = shadowOf(page.webView).lastEvaluatedJavascript
        assertTrue(answer, answer.contains(""""__callback_id":"3"""") && answer.contains(""""diggedCommentList":["7"]"""))
        // and an undigged one leaves it
        page.jsBridge.call("""{"func":"commentUpdateStatus","params":{"7":false}}""")
        looper.idle()
        // Undigging the only comment leaves group 42 with an empty list rather than removing the
        // entry.
        assertEquals(listOf<String>(), StringListCache.getInstance().diggedLists["42"])

        // A reply link opens the reply sheet inside the comment sheet
        page.jsBridge.call("""{"func":"jumpToPage","params":{"pageName":"replyDetail","url":"http://127.0.0.1/reply","pageMeta":{"replyCount":3}}}""")
        // The replyCount of 3 in pageMeta becomes the reply sheet's title, 3条回复.
        looper.idle()
        assertNotNull(page.replyPage)
        assertEquals("3条回复", page.replyPage.titleView.text.toString())
        // Its own close button takes it away again
        val reply = page.replyPage
        reply.closeButton.performClick()
        // A second of looper time lets the reply sheet's close finish before its fragment is
        // checked as removed.
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(reply.supportFragment.isAdded)
        assertNull(page.replyPage)

        // The close button plays the out animation, then removes the sheet
        page.closeButton.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        assertNull(activity.supportFragmentManager.findFragmentByTag("dp_draw_comment_tag"))
        // One onShow earlier and one onDismiss here: each shown sheet reports each once.
        assertEquals(1, dismissed)
    }

    @Test
    fun offlineOrAFailedPageShowsTheErrorViewAndRetryWaitsForTheNetwork() {
        val (_, page) = show(online = false)

        // Offline from the start, the sheet hides its web view, shows the error view, loads no
        // address and never calls onShow.
        assertEquals(View.GONE, page.webView.visibility)
        assertEquals(View.VISIBLE, page.errorView.visibility)
        assertNull(shadowOf(page.webView).lastLoadedUrl)
        assertEquals(0, shown)
        // A retry while still offline only raises the no-network toast and still loads nothing.
        page.errorView.retryButton.performClick()
        assertEquals("无网络连接,请检查网络", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page.webView).lastLoadedUrl)
        // Back online, the retry loads the comments.
        shadowOf(controller.get().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        page.errorView.retryButton.performClick()
        assertEquals("http://127.0.0.1/comments", shadowOf(page.webView).lastLoadedUrl)

        // Once loaded, only an error of the comment page itself brings the error view back
        page.webCallback.onLoadSuccess("http://127.0.0.1/comments")
        // onLoadSuccess brings the web view back into view after the earlier offline state.
        assertEquals(View.VISIBLE, page.webView.visibility)
        // This address is an image, not the loaded page, so its error leaves the error view GONE.
        page.webCallback.onReceivedError("http://127.0.0.1/avatar.png", -2, "not found")
        assertEquals(View.GONE, page.errorView.visibility)
        page.webCallback.onReceivedError("http://127.0.0.1/comments", -2, "not found")
        assertEquals(View.VISIBLE, page.errorView.visibility)

        // Re-created by the system (a rotation, a process restore), the sheet has no page to show: it leaves
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The tag lookup on the re-created activity finds nothing, so the restored sheet removed
        // itself.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("dp_draw_comment_tag"))
        // and so does one in a platform fragment host
        show(online = false, platform = true)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().fragmentManager.findFragmentByTag("dp_draw_comment_tag"))

        // A tap on the area outside the sheet closes it, as the close button does
        val (activity, other) = show(online = true)
        // A failed load takes the spinner away for the error view
        other.webCallback.onReceivedError("http://127.0.0.1/comments", -2, "not found")
        // After the failed load the spinner is INVISIBLE, the same state a finished load leaves.
        assertEquals(View.INVISIBLE, other.loadingLayout.visibility)
        // ttdp_draw_comment_out is looked up in the sheet fragment's own view, and after its click
        // a second of looper time removes the tagged fragment.
        other.getFragment().requireView().findViewById<View>(com.bytedance.sdk.dp.R.id.ttdp_draw_comment_out).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(activity.supportFragmentManager.findFragmentByTag("dp_draw_comment_tag"))
    }
}
