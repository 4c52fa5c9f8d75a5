/*
 * Drives the deep-link screen with view intents and checks that it finishes without starting
 * another screen, both for a link with no page path and for a feed link whose id names no known ad
 * place.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    @Test
    fun closesWithoutOpeningAnythingWhenTheLinkNamesNoPageOrNoKnownAdPlace() {
        for (link in listOf("app://open", "app://open/feed/42")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // setup() runs create, start and resume, so the screen must have asked to finish
            // during those steps for isFinishing to read true here.
            val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
            assertTrue(link, activity.isFinishing)
            assertNull(link, shadowOf(activity).nextStartedActivity)
        }
    }
}
