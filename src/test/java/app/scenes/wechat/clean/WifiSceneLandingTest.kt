/*
 * Shows the scene's landing in the DEFAULT style into a container of an AppCompatActivity and
 * checks that the fragment in that container is the network check page.
 */
package app.scenes.wechat.clean

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.networkcheck.ui.NetworkCheckFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiSceneLandingTest {

    @Test
    fun itsLandingShowsTheNetworkCheckHeader() {
        // Its card (createCache) reads a hidden colour (Color.parseColor of an empty string); its landing page does not.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The app theme is set before the content view is attached, so views inflated for the
        // landing afterwards take their attributes from it.
        activity.setTheme(R.style.AppTheme)
        // The container is given android.R.id.custom because the check finds the fragment by that
        // id.
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)

        WifiSceneLanding().showFragment(activity, container, ScenesLandingStyle.DEFAULT)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.custom) is NetworkCheckFragment)
    }
}
