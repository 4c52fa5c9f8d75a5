package app.ad.callback

import ad.config.AdParam
import ad.config.AdParamList
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.banner.AdContainer
import app.ad.banner.BannerAd
import app.ad.banner.ItemBuilder
import app.content.model.Choice
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    private val config = Choice(0, "", AdParamList(listOf(AdParam("home_banner", "banner", "slot1"))))

    @After
    fun clearConfig() {
        config.value = null
    }

    @Test
    fun aBannerLoadsOnlyTheSlotsThatTheAdConfigHolds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The ad config arrives and is taken, as the splash page takes it.
        ItemBuilder.getInstance().resultData.setValue(config)
        ItemBuilder.getInstance().resultData.observe(activity) { }
        ItemBuilder.getInstance().resultData.removeObservers(activity)
        val statuses = mutableListOf<AdStatus>()

        // A slot that the config does not hold is refused at once.
        val refused = BannerAd.getInstance().loadAdWithSize("other", AdContainer.of(FrameLayout(activity)), activity) {
            statuses.add(it.status)
        }
        assertNull(refused)
        assertEquals(listOf(AdStatus.ERROR), statuses)

        // A configured slot gets a session that asks the ad SDK, which has no load strategy for it here.
        statuses.clear()
        val session = BannerAd.getInstance().loadAdWithSize("home_banner", AdContainer.of(FrameLayout(activity)), activity) {
            statuses.add(it.status)
        }
        assertTrue(session is AdSession)
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.ERROR), statuses)
    }
}
