/*
 * Checks that the landing shown on a scene detail screen is the news landing fragment, that its
 * toolbar shows the scene's source path as title, and that a fragment has been placed in its
 * bottom frame.
 */
package app.scenes.landing.news

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity

@RunWith(RobolectricTestRunner::class)
class NewsLandingFragmentTest {

    @Test
    fun theLandingShowsTheSceneNameAndItsHeader() {
        val scene = SingleSpeedScenes()
        ScenesManager.getInstance().register(scene)
        val intent = Intent(ApplicationProvider.getApplicationContext(), SceneDetailActivity::class.java)
            .putExtra(SceneDetailActivity.KEY_SELECTION, Selection(26, emptyList(), "", null, null))
        val controller = Robolectric.buildActivity(SceneDetailActivity::class.java, intent).create().start()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        // The landing is shown while the activity is only started; resuming afterwards takes the
        // new fragment to its resumed state before it is checked.
        activity.showLanding()
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()

        val landing = activity.supportFragmentManager.findFragmentById(R.id.scene_container) as NewsLandingFragment
        // A missing title compares as the empty string rather than failing on null.
        assertEquals(scene.getCache().sourcePath, landing.mBinding.viewModel.toolbar.title?.toString() ?: "")
        assertNotNull(activity.supportFragmentManager.findFragmentById(landing.mBinding.frameBottom.id))
    }
}
