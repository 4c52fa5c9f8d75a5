package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import app.weather.display.WeatherDisplayWrap
import com.airbnb.lottie.LottieAnimationView
import app.weather.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherBgFragmentTest {

    @Test
    fun backgroundFollowsTheWeatherGroup() {
        val fragment = ForecastFixture.show(WeatherBgFragment(), null)
        val view = fragment.requireView().findViewById<LottieAnimationView>(R.id.animation_view)

        fragment.updateBgView(WeatherDisplayWrap(weatherCode = "LIGHT_SNOW"))
        assertEquals("snow", view.tag)
        fragment.updateBgView(WeatherDisplayWrap(weatherCode = "HEAVY_RAIN"))
        assertEquals("rain", view.tag)
        fragment.updateBgView(WeatherDisplayWrap(weatherCode = "unknown"))
        assertEquals("default", view.tag)
    }
}
