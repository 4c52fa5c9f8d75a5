/*
 * Checks that SingleSpeedScenes, once registered with a ScenesManager, is started for selection
 * type 26. Starting it opens SceneDetailActivity with a Selection of that type, and its extra info
 * carries three tasks whose blocks all return true. runBlocking lets the test call the suspend
 * task blocks directly.
 */
package com.app.sceneslib.manager.scenes.model

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity

@RunWith(RobolectricTestRunner::class)
class SingleSpeedScenesTest {

    @Test
    fun startsItsDetailPageAndRunsItsThreeTasks() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val manager = ScenesManager()
        val scene = SingleSpeedScenes()
        manager.register(scene)
        // startScene returns true when a registered scene takes type 26.
        assertTrue(manager.startScene(context, 26))
        // nextStartedActivity is the intent the application context was asked to start.
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(SceneDetailActivity::class.java.name, intent.component!!.className)
        // The Selection travels as a Serializable extra under KEY_SELECTION.
        assertEquals(26, (intent.getSerializableExtra(SceneDetailActivity.KEY_SELECTION) as Selection).type)

        val tasks = scene.getExtraInfo().items!!
        assertEquals(3, tasks.size)
        // all() runs the blocks in order and stops at the first one that returns false.
        assertTrue(tasks.all { it.block() })
    }
}
