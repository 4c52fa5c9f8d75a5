/*
 * Grants read permission on a tree URI, registers the scene on a fresh ScenesManager, starts it by
 * type 24 and checks the detail-page intent. It then reads the cache summary, calls getExtraInfo,
 * and checks that the summary is afterwards a different, non-empty object.
 */
package app.scenes.wechat.clean

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity

@RunWith(RobolectricTestRunner::class)
class ShortVideoCleanScenesTest {

    @Test
    fun withReadAccessItStartsItsDetailPageAndSetsItsSummary() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        val manager = ScenesManager()
        val scene = ShortVideoCleanScenes()
        manager.register(scene)

        assertTrue(manager.startScene(context, 24))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(SceneDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(24, (intent.getSerializableExtra(SceneDetailActivity.KEY_SELECTION) as Selection).type)

        // Its card shows a size, which its steps replace with the one that they found.
        val card = scene.getCache().summary
        assertTrue(card.isNotEmpty())
        assertEquals(3, scene.getExtraInfo().items!!.size)
        // assertNotSame compares references, so it passes only if a new summary object was stored.
        // An equal text in a new object would still pass, while the same object changed in place
        // would fail.
        assertNotSame(card, scene.getCache().summary)
        assertTrue(scene.getCache().summary.toString().isNotEmpty())
    }
}
