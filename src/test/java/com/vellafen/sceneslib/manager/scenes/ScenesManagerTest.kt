package com.vellafen.sceneslib.manager.scenes

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.model.Selection
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.detail.ui.SceneDetailActivity

@RunWith(RobolectricTestRunner::class)
class ScenesManagerTest {

    @Test
    fun registeredSceneStartsItsDetailPageAndUnknownTypeStartsNothing() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val manager = ScenesManager()
        val scene = SingleSpeedScenes()
        manager.register(scene)
        assertSame(scene, manager.getLanding(26))

        assertFalse(manager.startScene(context, 99))
        assertNull(shadowOf(context).nextStartedActivity)

        assertTrue(manager.startScene(context, 26))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(SceneDetailActivity::class.java.name, intent.component!!.className)
        val selection = intent.getSerializableExtra(SceneDetailActivity.KEY_SELECTION) as Selection
        assertEquals(26, selection.type)
    }
}
