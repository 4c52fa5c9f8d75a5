/*
 * Checks that the report content fragment shows the name of a scene to run next and that clicking
 * the name starts a new scene detail screen carrying that scene's selection.
 */
package app.scenes.landing.oneKeyClean

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import app.ui.binding3.ItemContainerBinding
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity

@RunWith(RobolectricTestRunner::class)
class ReportContentFragmentTest {

    @Test
    fun itNamesTheNextSceneAndAClickStartsIt() {
        val scene = SingleSpeedScenes()
        ScenesManager.getInstance().register(scene)
        val intent = Intent(ApplicationProvider.getApplicationContext(), SceneDetailActivity::class.java)
            .putExtra(SceneDetailActivity.KEY_SELECTION, Selection(26, emptyList(), "", null, null))
        val controller = Robolectric.buildActivity(SceneDetailActivity::class.java, intent).create().start()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The shown ids are set to 26 before the fragment is created, so they are in place when
        // the fragment picks the scene it names.
        scene.shownIds = listOf(26)

        val fragment = ReportContentFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.scene_container, fragment).commitNow()
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()

        val name = (fragment.mBinding as ItemContainerBinding).tvSceneName
        assertEquals(scene.getCache().sourcePath, name.text.toString())
        name.performClick()
        // Robolectric records started intents instead of launching them, so the click's intent is
        // read back here.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SceneDetailActivity::class.java.name, started.component!!.className)
        // The intent carries a Selection whose type is 26, the registered scene's.
        assertEquals(26, (started.getSerializableExtra(SceneDetailActivity.KEY_SELECTION) as Selection).type)
    }
}
