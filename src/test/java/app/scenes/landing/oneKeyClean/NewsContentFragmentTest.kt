/*
 * Checks that the news content fragment, placed in a scene detail screen's container, inflates the
 * landing content binding and adds a news feed fragment into its own child container.
 */
package app.scenes.landing.oneKeyClean

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import app.res.anim.ViewIds
import app.ui.binding3.LandingContentBinding2
import app.ui.fragment.NewsFragment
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
class NewsContentFragmentTest {

    @Test
    fun theLandingContentShowsTheNewsFeed() {
        ScenesManager.getInstance().register(SingleSpeedScenes())
        val intent = Intent(ApplicationProvider.getApplicationContext(), SceneDetailActivity::class.java)
            .putExtra(SceneDetailActivity.KEY_SELECTION, Selection(26, emptyList(), "", null, null))
        val controller = Robolectric.buildActivity(SceneDetailActivity::class.java, intent).create().start()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = NewsContentFragment()
        // commitNow replaces whatever the screen put in the scene container during create and
        // start, and does so before the screen is resumed.
        activity.supportFragmentManager.beginTransaction().replace(R.id.scene_container, fragment).commitNow()
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fragment.mBinding is LandingContentBinding2)
        // The feed is looked up in the child fragment manager, since the content fragment adds it
        // under its own view rather than the activity's.
        assertTrue(fragment.childFragmentManager.findFragmentById(ViewIds.landing_content_news) is NewsFragment)
    }
}
