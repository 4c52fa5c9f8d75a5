package app.tracking

import app.ad.banner.BannerAd
import app.ad.callback.AdLoader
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
        // The app's start (ViApplication) has run it already; run again, it sets the limits anew.
        assertTrue(BannerAd.instance.value is AdLoader)
        val callback = TrackingCallback()
        ComponentRegistry.instance.maxSize = 5
        ComponentRegistry.instance.retryCount = 0
        BannerAd.instance.value = null

        callback.onCreate(RuntimeEnvironment.getApplication())

        // The app's ad slots load through its own loader from the start on.
        assertTrue(BannerAd.instance.value is AdLoader)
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
