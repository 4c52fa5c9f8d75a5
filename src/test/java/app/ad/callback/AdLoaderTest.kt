package app.ad.callback

import ad.config.AdParam
import ad.config.AdParamList
import ad.config.AdRequest
import ad.dialog.AdLauncher
import ad.loader.manager.AdLoadManager
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ad.banner.AdContainer
import app.ad.banner.BannerAd
import app.ad.banner.ItemBuilder
import app.ad.manager.NativeAdManager
import app.ad.preload.AdPool
import app.ad.preload.AdPreloadTask
import app.content.model.Choice
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vellafen.apiimpl.ad.entity.AdStatus as LoaderStatus
import net.pgdandroidix.mlctsfactor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    // The feed slot's type is the ad SDK's own (a hidden string, empty here), so its ads are pooled.
    private val feed = AdParam("home_feed_ad", "", "feed_slot")
    private val bareFeed = AdParam("bare_feed_ad", "", "bare_slot")
    private val config = Choice(0, "", AdParamList(listOf(AdParam("home_banner", "banner", "slot1"), feed, AdParam("ad_page", "banner", "slot2"), AdParam("ad_back", "banner", "slot3"), bareFeed)))

    @After
    fun clearConfig() {
        config.value = null
        listOf(feed, bareFeed).forEach { AdPool.getInstance().entries.remove(it.value) }
    }

    private fun takeConfig() {
        // The ad config arrives, as the config loader delivers it.
        ItemBuilder.getInstance().resultData.setValue(config)
    }

    @Test
    fun aBannerLoadsOnlyTheSlotsThatTheAdConfigHolds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        takeConfig()
        val statuses = mutableListOf<AdStatus>()

        // A slot that the config does not hold is refused at once.
        val refused = BannerAd.getInstance().loadAdWithSize("other", AdContainer.of(FrameLayout(activity)), activity) {
            statuses.add(it.status)
        }
        assertNull(refused)
        assertEquals(listOf(AdStatus.ERROR), statuses)

        // A configured slot gets a session that asks the ad SDK; its plain ad is shown in the host.
        statuses.clear()
        val host = FrameLayout(activity)
        val session = BannerAd.getInstance().loadAdWithSize("home_banner", AdContainer.of(host), activity) {
            statuses.add(it.status)
        }
        assertTrue(session is AdSession)
        assertEquals(listOf(AdStatus.LOAD_START), statuses)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), statuses)
        assertEquals("home_banner", host.findViewById<TextView>(R.id.ad_title_tv).text.toString())

        // A click on the ad is reported.
        host.findViewById<View>(R.id.click_area).performClick()
        assertEquals(AdStatus.CLICK, statuses.last())
    }

    @Test
    fun aPreloadedAdWaitsInThePoolAndIsShownAtOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        takeConfig()
        AdLoadManager.getInstance().enqueue(AdPreloadTask(AdRequest(feed.name), feed, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, AdPool.getInstance().getEntriesByKey(feed.value)!!.size)

        // The banner takes the pooled ad without waiting for the SDK.
        val statuses = mutableListOf<AdStatus>()
        val host = FrameLayout(activity)
        BannerAd.getInstance().loadAdWithSize(feed.name, AdContainer.of(host), activity) { statuses.add(it.status) }
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), statuses)
        assertEquals(feed.name, host.findViewById<TextView>(R.id.ad_title_tv).text.toString())
    }

    @Test
    fun aPooledAdWithNoPicturesIsShownAllTheSame() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        takeConfig()
        AdLoadManager.getInstance().enqueue(AdPreloadTask(AdRequest(bareFeed.name), bareFeed, null))
        shadowOf(Looper.getMainLooper()).idle()
        val pooled = AdPool.getInstance().getEntriesByKey(bareFeed.value)!!.single()
        // The SDK hands the ad over with an empty picture list.
        NativeAdManager.getInstance().nativeDataArray.get(pooled.adId).mImageList = emptyList()

        val statuses = mutableListOf<AdStatus>()
        val host = FrameLayout(activity)
        BannerAd.getInstance().loadAdWithSize(bareFeed.name, AdContainer.of(host), activity) { statuses.add(it.status) }
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), statuses)
        assertEquals(bareFeed.name, host.findViewById<TextView>(R.id.ad_title_tv).text.toString())
    }

    @Test
    fun aPreloadThatEndsWithNoAdAtHandReportsAnError() {
        val slot = AdParam("preload_none", "", "none_slot")
        val results = mutableListOf<AdStatus>()
        val task = AdPreloadTask(AdRequest(slot.name), slot) { results.add(it.status) }

        // The loader hands on the load's end; no ad came, and neither the pool nor the SDK holds one.
        task.onStatus(LoaderStatus.LOAD_END, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.ERROR), results)
    }

    @Test
    fun anAdPageStillAnswersItsCallerOnceRotated() {
        takeConfig()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val statuses = mutableListOf<AdStatus>()
        AdLauncher.loadAd(app, "ad_page") { statuses.add(it) }
        val page = Robolectric.buildActivity(AdActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // A rotation re-creates the page: it shows its ad again and the caller still hears how it goes.
        statuses.clear()
        page.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), statuses)
    }

    @Test
    fun anAdPageLeftByBackTellsItsCallerTheAdClosedOnce() {
        takeConfig()
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val statuses = mutableListOf<AdStatus>()
        AdLauncher.loadAd(app, "ad_back") { statuses.add(it) }
        val page = Robolectric.buildActivity(AdActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // The ad page has no close button of its own: back is how it is left, and the caller moves on at the close.
        page.get().onBackPressedDispatcher.onBackPressed()
        page.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS, AdStatus.CLOSE), statuses)
    }
}
