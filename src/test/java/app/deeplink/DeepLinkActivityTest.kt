package app.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    @Test
    fun closesWhenTheLinkNamesNoPage() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://open"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
