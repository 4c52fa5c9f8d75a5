/*
 * Checks WebInterruptServer from its route. createCallback gives an InterruptWebViewHandler for
 * another host and an EmbedPageFinishedHandler for the host used here. That handler's
 * onLoadRequest replaces the web view with a LinearLayout at the same index, with the web view on
 * top and a FrameLayout under it.
 */
package app.ads.embed.web

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebInterruptServerTest {

    @Test
    fun embedsAnAdBoxUnderTheWebViewForItsOwnHostOnly() {
        val server = Router.navigate("/pipeext/web/interrupt") as WebInterruptServer
        assertTrue(server.createCallback("other.host") is WebInterruptServer.InterruptWebViewHandler)

        val callback = server.createCallback("") as EmbedPageFinishedHandler
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        val webView = WebView(activity)
        root.addView(webView)
        // A sibling after the web view stays after the wrapper that takes its place.
        val toolbar = View(activity)
        root.addView(toolbar)

        // The activity is passed as both of the first two arguments. The root's children are then
        // read by index.
        callback.onLoadRequest(activity, activity, webView)

        // The toolbar is still at index 1, so the wrapper took index 0 where the web view stood.
        assertEquals(toolbar, root.getChildAt(1))
        val column = root.getChildAt(0) as LinearLayout
        assertEquals(webView, column.getChildAt(0))
        assertTrue(column.getChildAt(1) is FrameLayout)
        // The handler also prepares a script to inject.
        assertNotNull(callback.jsInjection)
    }
}
