/*
 * Registers the scene with the ScenesManager instance from getInstance and starts it by type 10.
 * It reads the started intent from the application's shadow to check that it targets
 * SceneDetailActivity with a Selection of that type. It then sets a title on the scene's cache,
 * gives the activity's ScenesViewModel a selection, shows the landing in the CLEAN style, and
 * checks the header fragment and its text.
 */
package app.scenes.wechat.clean

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import app.landing.report.fragment.HeaderCleanFragment
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.ui.binding3.ImageTextBinding5
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity

@RunWith(RobolectricTestRunner::class)
class GarbageCleanLandingSceneTest {

    @Test
    fun startsItsDetailPageWithoutAskingAndItsLandingHeaderShowsTheScene() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val scene = GarbageCleanLandingScene()
        ScenesManager.getInstance().register(scene)

        assertTrue(ScenesManager.getInstance().startScene(context, 10))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(SceneDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(10, (intent.getSerializableExtra(SceneDetailActivity.KEY_SELECTION) as Selection).type)

        // The title is set before the landing is shown, and the last assertion reads it back from
        // the header's second text line.
        scene.getCache().title = "Junk cleaned"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The selection is set on the activity-scoped ScenesViewModel, made by AdViewModelFactory,
        // before showFragment runs.
        ViewModelProvider(activity, AdViewModelFactory()).get(ScenesViewModel::class.java)
            .setSelection(Selection(10, listOf(10), "test", null, null))
        scene.showFragment(activity, activity.findViewById(android.R.id.content), ScenesLandingStyle.CLEAN)
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the fragment manager holds no fragment or more than one, so this also
        // checks that the landing added exactly one fragment.
        assertTrue(activity.supportFragmentManager.fragments.single() is HeaderCleanFragment)
        assertEquals("Junk cleaned", ((activity.supportFragmentManager.fragments.single() as HeaderCleanFragment).mBinding as ImageTextBinding5).secondText.text.toString())
    }
}
