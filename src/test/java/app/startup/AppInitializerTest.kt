package app.startup

import app.config.codes.SdkImpl
import app.identity.AppIdentity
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
        val application = RuntimeEnvironment.getApplication()
        // The app's start (ViApplication) has run it already; run again, it sets the log anew.
        assertTrue(LogDispatcher.instance.value is LogWrapper)
        LogDispatcher.instance.value = null

        initializer.onAttachBaseContext(application, application)
        initializer.onCreate(application)

        assertEquals(Int.MAX_VALUE, initializer.getPriority())
        assertTrue(LogDispatcher.instance.value is LogWrapper)
        // The SDK glue is the app's identity from then on.
        assertTrue(AppIdentity.current() is SdkImpl)
    }
}
