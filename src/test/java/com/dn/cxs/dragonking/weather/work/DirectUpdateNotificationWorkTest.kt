package com.dn.cxs.dragonking.weather.work

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import app.city.cache.CityManager
import app.city.cache.WeatherRepository
import app.network.entity.weather.CityInfo
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.RealtimeWeather
import app.weather.provider.WeatherNotification
import app.weather.R
import com.dn.common.lib.data.result.ApiResult
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.ForecastFixture
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DirectUpdateNotificationWorkTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun runPostsTheWeatherNotification() {
        val workManager = TestWorkManager.install(context)
        WeatherRepository.realTimeWeatherCache.value = ApiResult.SuccessResult(
            Gson().fromJson("""{"temperature":9.6,"skycon":"FOG"}""", RealtimeWeather::class.java))
        WeatherRepository.hourlyWeatherCache.value = ApiResult.SuccessResult(
            Gson().fromJson("""{"description":"晴转多云"}""", ForecastTimeline::class.java))
        WeatherRepository.fifteenDaysWeatherCache.value = ApiResult.SuccessResult(ForecastFixture.twoDays)
        CityManager.setCurrentCity(CityInfo().apply { name = "杭州" })
        workManager.enqueueUniqueWork("test:notify", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<DirectUpdateNotificationWork>().build())
        assertEquals(WorkInfo.State.SUCCEEDED, TestWorkManager.awaitFinished(workManager, "test:notify").single().state)

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.getNotification(0x5D21) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val view = manager.getNotification(0x5D21).contentView.apply(context, FrameLayout(context))
        assertTrue(view.requireViewById<TextView>(R.id.date).text.endsWith("发布"))
        assertEquals("10", view.requireViewById<TextView>(R.id.temperature).text.toString())
        // The current city, the sky, the coming hours' outlook and today's range of the fifteen-day forecast.
        assertEquals(listOf("杭州", "雾", "晴转多云", "2~12"),
            listOf(R.id.city, R.id.weather_sky, R.id.weather_alert, R.id.weather_temp_range).map { view.requireViewById<TextView>(it).text.toString() })
        // Fog shows the cloudy icon, as the home's background groups it.
        assertEquals(R.drawable.ic_weather_cloudy, shadowOf(view.requireViewById<ImageView>(R.id.ic_weather).drawable).createdFromResId)
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeShowsLightWordsOnTheDarkShade() {
        val notification = runBlocking { WeatherNotification().updateNotification(null) }
        val view = notification.contentView.apply(context, FrameLayout(context))
        for (id in intArrayOf(R.id.city, R.id.temperature, R.id.date)) {
            assertTrue(Color.luminance(view.requireViewById<TextView>(id).currentTextColor) > 0.5f)
        }
    }
}
