/*
 * Checks that a scene detail screen, opened with a selection of type 26 after registering the
 * single speed scene, first shows the scene animation fragment in its scene container.
 */
package app.scenes.anim.view

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity

@RunWith(RobolectricTestRunner::class)
class SceneAnimFragmentTest {

    @Test
    fun aStartedSceneFirstPlaysItsAnimationPage() {
        // The scene is registered on the shared ScenesManager before the screen is built, so it is
        // in place when the screen reads the selection.
        ScenesManager.getInstance().register(SingleSpeedScenes())
        val intent = Intent(ApplicationProvider.getApplicationContext(), SceneDetailActivity::class.java)
            .putExtra(SceneDetailActivity.KEY_SELECTION, Selection(26, emptyList(), "", null, null))
        // Created and started: the page's resume reads a hidden colour (Color.parseColor of an empty string).
        val activity = Robolectric.buildActivity(SceneDetailActivity::class.java, intent).create().start().get()
        // Idling runs the work queued on the main looper during create and start before the
        // container is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.scene_container) is SceneAnimFragment)
    }
}
