package app.bootstrap

import ad.config.AdParam
import app.ad.banner.ItemBuilder
import app.debug.AppProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupCallbackTest {

    @Test
    fun setsTheAdFilterThatHoldsAdsBackBeforeTheAppStarts() {
        val callback = StartupCallback()

        callback.onCreate(RuntimeEnvironment.getApplication())

        assertEquals(10, callback.getPriority())
        assertEquals(1, ItemBuilder.instance.filters.size)
        AppProxy.startedFlag.set(false)
        assertFalse(ItemBuilder.instance.isAllowed(AdParam("banner", "1", "")))
    }
}
