/*
 * Shows a registered SingleSpeedScenes landing in the DEFAULT style. It then checks that the
 * header's detail name and description views show the title and subtitle put on the scene's cache.
 * As in the other landing tests, the scene is registered and a selection is set on the
 * activity-scoped ScenesViewModel before the fragment is shown.
 */
package app.landing.report.fragment

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.config.model.Selection
import app.res.anim.ViewIds
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.ui.binding3.NotifyPermissionLayoutBinding
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeaderDefaultFragmentTest {

    @Test
    fun defaultLandingHeaderShowsTheSceneRecord() {
        val scene = SingleSpeedScenes()
        scene.getCache().title = "Phone sped up"
        scene.getCache().subtitle = "Memory freed"
        ScenesManager.getInstance().register(scene)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, AdViewModelFactory()).get(ScenesViewModel::class.java)
            .setSelection(Selection(26, listOf(26), "test", null, null))

        // The DEFAULT style must produce a HeaderDefaultFragment whose binding is
        // NotifyPermissionLayoutBinding. Either cast below ends the test with a ClassCastException
        // otherwise.
        scene.showFragment(activity, activity.findViewById(android.R.id.content), ScenesLandingStyle.DEFAULT)
        // Idling runs what is queued on the main looper, the fragment transaction included, before
        // the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.single() as HeaderDefaultFragment
        val binding = fragment.mBinding as NotifyPermissionLayoutBinding
        assertEquals("Phone sped up", binding.root.findViewById<TextView>(ViewIds.landing_header_detail_name_tv).text.toString())
        assertEquals("Memory freed", binding.root.findViewById<TextView>(ViewIds.landing_header_detail_desc_tv).text.toString())
    }
}
