/*
 * Checks that the scene's extra info lists three tasks, that each task's block returns true, and
 * that its default backup route starts at 0.
 */
package app.scenes.lib.manager.scene.clean

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRewardDialogFragmentTest {

    @Test
    fun itsThreeChecksPassInTheirAnimationWindow() = runBlocking {
        val scene = AdRewardDialogFragment()
        val tasks = scene.getExtraInfo()!!.items!!
        assertEquals(3, tasks.size)
        assertTrue(tasks.all { it.block() })
        assertEquals(0, scene.defaultEndpoints().backupRoute!!.first)
    }
}
