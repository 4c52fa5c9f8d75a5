/*
 * Tests QQCacheCleanScenes together with ScenesManager. The first test persists a read grant on
 * the storage tree and starts the scene by id 101. It then expects SceneDetailActivity to open
 * with a Selection of that type, all three extra tasks to return true, and the CLEAN landing to
 * finish its activity. The second test registers other scenes on the shared manager and marks one
 * as recent and one as dismissed. It then checks which ids the scene's getAvailableIds still
 * offers.
 */
package com.vellafen.sceneslib.manager.scenes.model

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import app.scenes.wechat.clean.ShortVideoCleanScenes
import app.scenes.wechat.clean.SpeedSceneConfig
import app.scenes.wechat.clean.WechatCacheCleanScenes
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity

@RunWith(RobolectricTestRunner::class)
class QQCacheCleanScenesTest {

    @Test
    fun withReadAccessItStartsItsDetailPageItsTasksPassAndItsLandingClosesIt() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A persisted read grant on the primary storage's Android tree is set up before the start;
        // with it, the test expects startScene to return true.
        context.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        // A fresh manager, not the shared one, so this scene is the only one registered for the
        // start.
        val manager = ScenesManager()
        val scene = QQCacheCleanScenes()
        manager.register(scene)

        assertTrue(manager.startScene(context, 101))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(SceneDetailActivity::class.java.name, intent.component!!.className)
        // The detail page gets the scene's id as the type of the serialized Selection extra.
        assertEquals(101, (intent.getSerializableExtra(SceneDetailActivity.KEY_SELECTION) as Selection).type)

        val tasks = scene.getExtraInfo().items!!
        assertEquals(3, tasks.size)
        // Every task's block must return true; the count check above catches any task that is
        // added or removed.
        assertTrue(tasks.all { it.block() })

        // Its landing closes the page.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        scene.showLanding(activity, FrameLayout(activity), ScenesLandingStyle.CLEAN)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recentDismissedAndExcludedScenesAreNotOffered() {
        // Here the shared instance is used, because the new QQCacheCleanScenes below is handed no
        // manager and is built after the others are registered.
        val manager = ScenesManager.getInstance()
        val recent = ShortVideoCleanScenes()
        val dismissed = WechatCacheCleanScenes {}
        listOf(SingleSpeedScenes(), recent, dismissed, SpeedSceneConfig()).forEach { manager.register(it) }
        // Stamping the cache with the current time marks the short-video scene as recently shown,
        // and dismissed is set on the other one.
        recent.getCache().timestamp = System.currentTimeMillis()
        dismissed.dismissed = true
        val current = QQCacheCleanScenes()

        // One id stays offered, while four others are left out, among them 101, the scene's own id
        // from the first test.
        val offered = current.getAvailableIds()
        assertTrue(26 in offered)
        assertFalse(24 in offered)
        assertFalse(100 in offered)
        assertFalse(27 in offered)
        assertFalse(101 in offered)
    }
}
