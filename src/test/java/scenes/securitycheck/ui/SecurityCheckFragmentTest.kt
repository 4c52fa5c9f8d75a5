/*
 * Shows the security check page through WifiSceneItem into a container on a bare FragmentActivity,
 * then checks its binding. The toolbar and tip views must exist, the view model must list three
 * checks, and a failed count set on the model must appear in the page's text.
 */
package scenes.securitycheck.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.scenes.wechat.clean.WifiSceneItem
import app.ui.binding3.SecurityCheckBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecurityCheckFragmentTest {

    @Test
    fun itsPageBindsHeaderAndTipAndCountsTheFailedChecks() {
        // Created and started only: the page's resume reads a hidden colour (Color.parseColor of an empty string).
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        // android.R.id.custom serves as the container's id, and the fragment is later found by
        // that same id.
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
        WifiSceneItem().showWithCallback(activity, container) { }
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.custom) as SecurityCheckFragment
        val binding = fragment.mBinding as SecurityCheckBinding
        assertNotNull(binding.content.toolbar)
        assertNotNull(binding.callback.secondText)

        // Built with the fragment as owner and with the page's factory, so this returns the view
        // model the page already observes. Setting failedCount then updates the bound text without
        // idling the looper.
        val model = ViewModelProvider(fragment, SecurityCheckViewModelFactory()).get(SecurityCheckViewModel::class.java)
        assertEquals(3, model.getTaskData().items!!.size)
        model.failedCount.value = 2
        assertEquals("2", binding.textView.text.toString())
    }
}
