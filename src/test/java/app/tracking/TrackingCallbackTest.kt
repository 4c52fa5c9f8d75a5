package app.tracking

import app.debug.AppProxy
import app.fragment.ComponentRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackingCallbackTest {

    @Test
    fun onCreateSetsRegistryLimitsAndWatchesTheStartFlag() {
        val callback = TrackingCallback()
        ComponentRegistry.instance.maxSize = 5
        ComponentRegistry.instance.retryCount = 0

        callback.onCreate(RuntimeEnvironment.getApplication())

        assertEquals(1, ComponentRegistry.instance.maxSize)
        assertEquals(3, ComponentRegistry.instance.retryCount)
        assertTrue(AppProxy.startedFlag.live.hasObservers())
        assertEquals(2147483646, callback.getPriority())

        // Leaves the shared start flag as it found it for the tests that follow.
        val observer = TrackingCallback::class.java.declaredClasses.single { it.simpleName == "ToggleObserver" }
            .getField("INSTANCE").get(null)
        @Suppress("UNCHECKED_CAST")
        AppProxy.startedFlag.live.removeObserver(observer as androidx.lifecycle.Observer<Boolean>)
    }
}
