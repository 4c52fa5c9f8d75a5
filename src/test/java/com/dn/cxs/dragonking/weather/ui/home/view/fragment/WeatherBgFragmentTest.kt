package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.os.Looper
import app.weather.display.WeatherDisplayWrap
import com.airbnb.lottie.LottieAnimationView
import app.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherBgFragmentTest {

    /** Lottie parses an animation on its own thread: waits until the view holds it. */
    private fun awaitComposition(view: LottieAnimationView) {
        val deadline = System.currentTimeMillis() + 10_000
        while (view.composition == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(view.composition)
    }

    @Test
    fun backgroundFollowsTheWeatherGroup() {
        val fragment = ForecastFixture.show(WeatherBgFragment(), null)
        val view = fragment.requireView().findViewById<LottieAnimationView>(R.id.animation_view)

        fragment.updateBgView(WeatherDisplayWrap(weatherCode = "LIGHT_SNOW"))
        assertEquals("snow", view.tag)
        fragment.updateBgView(WeatherDisplayWrap(weatherCode = "HEAVY_RAIN"))
        assertEquals("rain", view.tag)
        awaitComposition(view)
        assertTrue(view.composition.toString().contains("rain"))
        fragment.updateBgView(WeatherDisplayWrap(weatherCode = "unknown"))
        assertEquals("default", view.tag)
        awaitComposition(view)
        assertTrue(view.composition.toString().contains("sunny"))
    }
}
