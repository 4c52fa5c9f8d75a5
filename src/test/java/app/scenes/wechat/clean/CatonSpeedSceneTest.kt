package app.scenes.wechat.clean

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatonSpeedSceneTest {

    @Test
    fun itsDetailPageRunsItsThreeStepsToTheEnd() = runBlocking {
        // Its card (createCache) reads a hidden colour (Color.parseColor of an empty string); its steps don't.
        val tasks = CatonSpeedScene().getExtraInfo().items!!
        assertEquals(3, tasks.size)
        assertTrue(tasks.all { it.block() })
    }
}
