/*
 * Checks that the background view's tag and image follow the weather group. Snow sets a drawable
 * resource, while rain and unknown codes load Lottie compositions. Before each test Lottie runs
 * its tasks inline and its cache is cleared; afterwards the executor is restored and the cache
 * cleared again, so no load carries over between tests.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.weather.display.WeatherDisplayWrap
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import app.weather.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class WeatherBgFragmentTest {

    private val lottieExecutor = LottieTask.EXECUTOR

    // Lottie parses on the thread that asks, and a load that another test left behind is dropped.
    @Before
    fun parseInPlace() {
        LottieTask.EXECUTOR = Executor { it.run() }
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @After
    fun restoreLottie() {
        LottieTask.EXECUTOR = lottieExecutor
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun backgroundFollowsTheWeatherGroup() {
        val fragment = ForecastFixture.show(WeatherBgFragment(), null)
        val view = fragment.requireView().findViewById<LottieAnimationView>(R.id.bg_weather_img)

        fragment.updateBgView(WeatherDisplayWrap(weatherCode = "LIGHT_SNOW"))
        assertEquals("snow", view.tag)
        // Snow is checked by the drawable's resource, not by a composition.
        assertEquals(R.drawable.mrhtq_weather_bg_snow, shadowOf(view.drawable).createdFromResId)
        fragment.updateBgView(WeatherDisplayWrap(weatherCode = "HEAVY_RAIN"))
        assertEquals("rain", view.tag)
        // The composition result is applied on the main looper, so it is drained before
        // view.composition is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.composition.toString().contains("rain"))
        // A code outside every group falls to "default", whose animation is the sunny one.
        fragment.updateBgView(WeatherDisplayWrap(weatherCode = "unknown"))
        assertEquals("default", view.tag)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.composition.toString().contains("sunny"))
    }
}
