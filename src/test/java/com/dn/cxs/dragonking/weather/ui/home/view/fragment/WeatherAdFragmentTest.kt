/*
 * Replaces the BannerAd singleton's loader with a recorder, shows the ad fragment and checks what
 * it asks for. It should ask once for the "news_msg" unit, with itself as the callback, a
 * NewsNativeHolder as owner and its ad_container as the host's parent. The finally block puts the
 * previous loader back so later tests run with the original.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import ad.config.AdRequest
import app.ad.banner.BannerAd
import app.ad.banner.ItemResolver
import app.ad.host.AdHost
import app.ad.model.AdResult
import app.ads.nativeholder.NewsNativeHolder
import app.content.model.ResultCallback2
import app.sdk.core.feature.banner.host.AdBinder
import com.dn.weather.app.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherAdFragmentTest {

    /** The ad loader's side: records what the card asks for. */
    private class RecordingLoader : ItemResolver {
        val shown = ArrayList<String>()
        var request: AdRequest? = null
        var host: AdHost? = null

        override fun resolveBinder(ad: AdRequest, host: AdHost, callback: ResultCallback2<AdResult<AdRequest>>): AdBinder {
            request = ad
            this.host = host
            return null
        }

        /**
         * ArrayList.add always returns true, so every key is recorded and reported as accepted.
         */
        override fun accept2(key: String, callback: ResultCallback2<AdResult<AdRequest>>): Boolean = shown.add(key)

        override fun indexOfKey(key: String): Int = 0
    }

    @Test
    fun theCardAsksForTheNewsAdInItsOwnContainer() {
        val banner = BannerAd.getInstance()
        // The current loader is saved so that the finally block can restore it even when an
        // assertion fails.
        val before = banner.value
        val loader = RecordingLoader()
        banner.value = loader
        try {
            val fragment = ForecastFixture.show(WeatherAdFragment(), null)

            // Exactly one key, so showing the card asks for the ad only once.
            assertEquals(listOf("news_msg"), loader.shown)
            val request = loader.request!!
            assertEquals("news_msg", request.adUnitId)
            assertSame(fragment, request.callback)
            assertTrue(request.owner is NewsNativeHolder)
            assertSame(fragment.requireView().findViewById(R.id.ad_container), loader.host!!.parent)
        } finally {
            banner.value = before
        }
    }
}
