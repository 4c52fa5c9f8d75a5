package app.ad.preload

import ad.config.AdParam
import ad.config.AdParamList
import ad.listener.events.AdLoadCallback
import android.os.Looper
import app.ad.banner.ItemBuilder
import app.ad.callback.view.NativeAdLoader
import app.content.model.Choice
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdPoolTest {

    // An ad SDK slot of the loaded ad config (its type is a hidden string, empty here).
    private val slot = AdParam("pool_feed", "", "pool_slot")
    private val config = Choice(0, "", AdParamList(listOf(slot)))

    @After
    fun clear() {
        AdPool.getInstance().entries.remove(slot.value)
        config.value = null
    }

    private fun loaded(id: Int, ecpm: Int, locked: Boolean): NativeAdLoader {
        val param = ADParam(id, "", slot.name, "")
        param.ecpm = ecpm
        if (locked) param.lockStatus = 1
        return NativeAdLoader(slot, param)
    }

    @Test
    fun theSlotsDearestFreeAdGoesFirstAndTheSdksReadyAdIsPooled() {
        ItemBuilder.getInstance().resultData.setValue(config)
        val pool = AdPool.getInstance()

        // An ad in use (locked) is neither taken nor counted, however dear.
        val cheap = loaded(901, 10, false)
        val dear = loaded(902, 30, false)
        pool.addEntry(slot.value, cheap)
        pool.addEntry(slot.value, loaded(903, 50, true))
        pool.addEntry(slot.value, dear)
        assertSame(dear, pool.obtainEntry(slot))
        assertEquals(2, pool.countReady(slot))

        // With nothing pooled, the ad that the SDK holds ready for the slot is taken into the pool.
        pool.entries.remove(slot.value)
        ADManager.getInstance().loadAD(slot.name)
        shadowOf(Looper.getMainLooper()).idle()
        val fromSdk = pool.obtainEntry(slot)!!
        assertEquals(slot.name, fromSdk.adParam.positionName)
        assertSame(fromSdk, pool.entries[slot.value]!!.single())
    }

    @Test
    fun aFreshlyLoadedAdIsPooledAsLoaded() {
        ItemBuilder.getInstance().resultData.setValue(config)
        val param = ADParam(904, "", slot.name, "")

        // The SDK reports the slot's ad loaded: it goes into the pool, loaded and not yet shown.
        AdLoadCallback(slot).onLoadSuccess(param)
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.status)
        assertSame(param, AdPool.getInstance().entries[slot.value]!!.single().adParam)
    }
}
