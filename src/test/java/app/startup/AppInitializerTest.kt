package app.startup

import app.log3.LogDispatcher
import app.logging2.LogWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @Test
    fun runsFirstAndHandsTheAppLogToLogcat() {
        val initializer = AppInitializer()
        LogDispatcher.instance.value = null

        initializer.onCreate(RuntimeEnvironment.getApplication())

        assertEquals(Int.MAX_VALUE, initializer.getPriority())
        assertTrue(LogDispatcher.instance.value is LogWrapper)
    }
}
