/*
 * Runs the scene's extra-info tasks, each a suspending block, inside runBlocking. It checks that
 * there are three, that every one returns true, and that the first value of its default endpoints'
 * backup route is 0.
 */
package app.scenes.wechat.clean

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AntivirusScenesTest {

    @Test
    fun itsThreeChecksPassInTheirAnimationWindow() = runBlocking {
        val scene = AntivirusScenes()
        val tasks = scene.getExtraInfo()!!.items!!
        assertEquals(3, tasks.size)
        assertTrue(tasks.all { it.block() })
        assertEquals(0, scene.defaultEndpoints().backupRoute!!.first)
    }
}
