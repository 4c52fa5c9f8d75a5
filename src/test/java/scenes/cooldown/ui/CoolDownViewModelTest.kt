/*
 * Checks that CoolDownViewModel starts at a temperature from 24 to 48, and that each of its three
 * task steps lowers it to 95, 90 and then 85 percent of that start.
 */
package scenes.cooldown.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoolDownViewModelTest {

    @Test
    fun eachCoolingStepLowersTheTemperatureFromItsStartingValue() = runBlocking {
        val model = CoolDownViewModelFactory().create(CoolDownViewModel::class.java)
        val start = model.progressEvent.value!!
        assertTrue(start in 24..48)

        val steps = model.getTaskData()!!.items!!
        assertEquals(3, steps.size)
        val seen = steps.map { step ->
            assertTrue(step.block())
            model.progressEvent.value!!
        }
        // Each value is truncated by toInt: a start of 48 gives 45, 43 and 40.
        assertEquals(listOf((start * 0.95f).toInt(), (start * 0.90f).toInt(), (start * 0.85f).toInt()), seen)
    }
}
