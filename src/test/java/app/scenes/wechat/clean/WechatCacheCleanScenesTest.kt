/*
 * Grants read permission on a tree URI, registers the scene on a fresh ScenesManager with a finish
 * action that counts its calls, starts it by type 100 and checks the detail-page intent. It runs
 * the three extra-info tasks inside runBlocking. It then shows the landing in the CLEAN style into
 * a detached FrameLayout and checks that the finish action ran once and the activity is finishing.
 */
package app.scenes.wechat.clean

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity

@RunWith(RobolectricTestRunner::class)
class WechatCacheCleanScenesTest {

    @Test
    fun withReadAccessItStartsItsDetailPageAndItsLandingRunsItsFinishAction() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        val manager = ScenesManager()
        var finished = 0
        // The lambda only counts calls, so the later check for 1 shows that the landing ran it
        // exactly once.
        val scene = WechatCacheCleanScenes { finished++ }
        manager.register(scene)

        assertTrue(manager.startScene(context, 100))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(SceneDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(100, (intent.getSerializableExtra(SceneDetailActivity.KEY_SELECTION) as Selection).type)

        val tasks = scene.getExtraInfo().items!!
        assertEquals(3, tasks.size)
        assertTrue(tasks.all { it.block() })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // No looper idling follows, so both the count and the finishing state must already be set
        // when showLanding returns.
        scene.showLanding(activity, FrameLayout(activity), ScenesLandingStyle.CLEAN)
        assertEquals(1, finished)
        assertTrue(activity.isFinishing)
    }
}
