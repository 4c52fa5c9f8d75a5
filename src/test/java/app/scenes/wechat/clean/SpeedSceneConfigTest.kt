/*
 * Registers the scene on a fresh ScenesManager and starts it by type 27. It checks that the
 * started intent opens SceneDetailActivity with a Selection of that type, that the scene lists
 * three extra-info steps, and that its excluded ids include 12 and 26.
 */
package app.scenes.wechat.clean

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity

@RunWith(RobolectricTestRunner::class)
class SpeedSceneConfigTest {

    @Test
    fun startsItsDetailPageWithThreeSteps() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val manager = ScenesManager()
        val scene = SpeedSceneConfig()
        manager.register(scene)

        assertTrue(manager.startScene(context, 27))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(SceneDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(27, (intent.getSerializableExtra(SceneDetailActivity.KEY_SELECTION) as Selection).type)
        assertEquals(3, scene.getExtraInfo()!!.items!!.size)
        // containsAll only requires both ids to be present; other ids may be excluded as well.
        assertTrue(scene.getExcludedIds().containsAll(listOf(12, 26)))
    }
}
