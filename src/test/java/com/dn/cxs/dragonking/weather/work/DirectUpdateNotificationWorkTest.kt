/*
 * Checks the weather notification in three ways under Robolectric. The first runs
 * DirectUpdateNotificationWork through TestWorkManager and reads the notification it posts. The
 * second builds the notification directly in night mode, and the third lays its collapsed view out
 * at phone size. Before reading anything, a test fills the WeatherRepository caches and
 * CityManager's current city, whose values the notification's texts come from. These are shared
 * singletons, so values one test sets may still be there when another runs. Each check inflates
 * the notification's RemoteViews into a throwaway FrameLayout, so ordinary TextView and ImageView
 * lookups can be asserted.
 */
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
import org.robolectric.annotation.GraphicsMode
import android.view.View

@RunWith(RobolectricTestRunner::class)
class DirectUpdateNotificationWorkTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun runPostsTheWeatherNotification() {
        // install runs work on the calling thread with an in-memory database, and it sets itself
        // as WorkManagerImpl's delegate, so the worker's own WorkManager calls reach this
        // instance.
        val workManager = TestWorkManager.install(context)
        // A reading of 9.6 is expected to show as "10" below, so the temperature is rounded, not
        // cut, and FOG is expected to show as 雾.
        WeatherRepository.realTimeWeatherCache.value = ApiResult.SuccessResult(
            Gson().fromJson("""{"temperature":9.6,"skycon":"FOG"}""", RealtimeWeather::class.java))
        WeatherRepository.hourlyWeatherCache.value = ApiResult.SuccessResult(
            Gson().fromJson("""{"description":"晴转多云"}""", ForecastTimeline::class.java))
        // This fixture supplies today's range, which the notification shows as "2~12".
        WeatherRepository.fifteenDaysWeatherCache.value = ApiResult.SuccessResult(ForecastFixture.twoDays)
        CityManager.setCurrentCity(CityInfo().apply { name = "杭州" })
        workManager.enqueueUniqueWork("test:notify", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<DirectUpdateNotificationWork>().build())
        // A succeeded run only means the worker returned; the notification can still be posted
        // later through the main looper, hence the polling loop below.
        assertEquals(WorkInfo.State.SUCCEEDED, TestWorkManager.awaitFinished(workManager, "test:notify").single().state)

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper every 20 ms for up to 10 s until something is posted under this
        // id; if nothing comes, the next line fails on null.
        while (manager.getNotification(0x5D21) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // contentView is the collapsed layout, and apply inflates it into real views so their text
        // and drawables can be read.
        val view = manager.getNotification(0x5D21).contentView.apply(context, FrameLayout(context))
        // Only the suffix 发布 is checked, so the test doesn't depend on the clock time printed
        // before it.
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
        // Built without any worker or cache setup; only the text colours matter here, and a
        // luminance above 0.5 means a light colour.
        val notification = runBlocking { WeatherNotification().updateNotification(null) }
        val view = notification.contentView.apply(context, FrameLayout(context))
        for (id in intArrayOf(R.id.city, R.id.temperature, R.id.date)) {
            assertTrue(Color.luminance(view.requireViewById<TextView>(id).currentTextColor) > 0.5f)
        }
    }

    /**
     * A 360dp-wide xxhdpi screen with native graphics, so text is measured and wrapped with real
     * font metrics rather than stubs.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCollapsedShadeShowsEveryLineUnderALongOutlook() {
        // A negative temperature, a long outlook sentence and a long county name make the widest
        // texts the layout has to fit.
        WeatherRepository.realTimeWeatherCache.value = ApiResult.SuccessResult(
            Gson().fromJson("""{"temperature":-18.4,"skycon":"HEAVY_SNOW"}""", RealtimeWeather::class.java))
        WeatherRepository.hourlyWeatherCache.value = ApiResult.SuccessResult(
            Gson().fromJson("""{"description":"您的西南方向15公里处正在下雪，雪带正向您移动"}""", ForecastTimeline::class.java))
        WeatherRepository.fifteenDaysWeatherCache.value = ApiResult.SuccessResult(ForecastFixture.twoDays)
        CityManager.setCurrentCity(CityInfo().apply { name = "察布查尔锡伯自治县" })
        val notification = runBlocking { WeatherNotification().updateNotification(null) }

        // The custom view in a collapsed notification's 64dp on a 360dp phone.
        val frame = FrameLayout(context)
        notification.contentView.apply(context, frame).let { frame.addView(it) }
        // xxhdpi has a density of 3, so the frame is 328 × 3 = 984 px wide and 64 × 3 = 192 px
        // tall, both fixed with EXACTLY.
        val dp = context.resources.displayMetrics.density
        frame.measure(View.MeasureSpec.makeMeasureSpec((328 * dp).toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((64 * dp).toInt(), View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, frame.measuredWidth, frame.measuredHeight)

        // The outlook keeps to one line, and the time and today's range below it are not cut off.
        assertEquals(1, frame.requireViewById<TextView>(R.id.weather_alert).lineCount)
        for (id in intArrayOf(R.id.date, R.id.weather_temp_range)) {
            val line = frame.requireViewById<TextView>(id)
            // A line counts as uncut when its view is at least as tall as its text layout and its
            // bottom stays inside its parent.
            assertTrue(line.height >= line.layout.height && line.bottom <= (line.parent as View).height)
        }
    }
}
