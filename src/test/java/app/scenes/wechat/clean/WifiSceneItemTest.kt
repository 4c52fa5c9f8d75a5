/*
 * Shows the scene's detail page into a container inside a Robolectric activity and checks that the
 * fragment placed in that container is the security check page.
 */
package app.scenes.wechat.clean

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.securitycheck.ui.SecurityCheckFragment

@RunWith(RobolectricTestRunner::class)
class WifiSceneItemTest {

    @Test
    fun itsDetailPageShowsTheSecurityCheckPage() {
        // Created and started only: the page's resume reads a hidden colour (Color.parseColor of an empty string).
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        // The container gets android.R.id.custom so the fragment can be found by that id; the
        // looper is idled so posted work finishes before the lookup.
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)

        WifiSceneItem().showWithCallback(activity, container) { }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.custom) is SecurityCheckFragment)
    }
}
