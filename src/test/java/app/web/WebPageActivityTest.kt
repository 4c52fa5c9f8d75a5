/*
 * Checks that the web page activity inflates its toolbar and web containers but finishes straight
 * away when started without a page request. It also checks that WebPageController.configure blocks
 * mixed content on the WebView it sets up.
 */
package app.web

import android.app.Activity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import app.web.route.WebPageController
import com.web.core.router.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    @Test
    fun closesWhenNoPageRequestWasHandedOn() {
        // buildActivity starts the page with a bare intent that has no extras.
        val activity = Robolectric.buildActivity(WebPageActivity::class.java).setup().get()
        // The views exist even though the page is finishing, so the layout is set before the
        // missing request is noticed.
        assertNotNull(activity.findViewById<View>(R.id.toolbarContainer))
        assertNotNull(activity.findViewById<View>(R.id.webContainer))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWebViewItConfiguresLoadsNoPlainResourcesIntoSecurePages() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val web = WebView(activity)
        // The barest call, with both nullable arguments null and the flag false; the mixed-content
        // setting must not depend on them.
        WebPageController().configure(web, null, null, false)
        // MIXED_CONTENT_NEVER_ALLOW stops an https page from loading any http sub-resource.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
    }
}
