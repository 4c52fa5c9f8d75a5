package app.bootstrap

import ad.config.AdParam
import ad.loader.manager.AdLoadManager
import app.ad.banner.ItemBuilder
import app.ad.callback.view.NativeAdLoader
import app.ad.loader.AdLoadable
import app.debug.AppProxy
import com.vellafen.apiimpl.ad.entity.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupCallbackTest {

    // A banner slot as the load manager takes it from the queue.
    private val banner = object : AdLoadable {
        override fun getAdRequest() = AdParam("banner", "1", "")
        override fun start() {}
        override fun setLoadedAd(ad: NativeAdLoader?) {}
        override fun getPriority() = 0
        override fun getTimeout() = 0
        override fun onStatus(status: AdStatus, msg: String) {}
    }

    @Test
    fun setsTheAdFilterThatLetsEverySlotThroughBeforeTheAppStarts() {
        // The app's start (ViApplication) has run it already.
        assertEquals(1, ItemBuilder.instance.filters.size)
        val callback = StartupCallback()

        callback.onCreate(RuntimeEnvironment.getApplication())

        assertEquals(10, callback.getPriority())
        assertEquals(1, ItemBuilder.instance.filters.size)
        // Before the start the filter answers false, which the load manager reads as "not rejected".
        AppProxy.startedFlag.set(false)
        assertTrue(AdLoadManager.getInstance().passesFilters(banner))
    }
}
