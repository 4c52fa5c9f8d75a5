/*
 * Checks that SceneDetailActivity, given a Selection with id 404 that names no registered scene,
 * finishes and adds no fragment to its scene container.
 */
package scenes.detail.ui

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneDetailActivityTest {

    @Test
    fun aSelectionOfNoRegisteredSceneClosesTheDetailPage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SceneDetailActivity::class.java)
            .putExtra(SceneDetailActivity.KEY_SELECTION, Selection(404, emptyList(), "", null, null))
        // Only created: the finish is expected to come from onCreate itself, before start or
        // resume.
        val activity = Robolectric.buildActivity(SceneDetailActivity::class.java, intent).create().get()

        assertTrue(activity.isFinishing)
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.scene_container))
    }
}
