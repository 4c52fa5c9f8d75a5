package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.city.cache.WeatherRepository
import app.client.module.main.weather.ui.home.view.chart.BrokenLineAdapter
import app.weather.R
import com.dn.common.lib.data.result.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherFuture15V2DayFragmentTest {

    @Test
    fun chartShowsEachDayWithinTheForecastsLimitsAndARangeWithoutSpreadKeepsThem() {
        val fragment = ForecastFixture.show(WeatherFuture15V2DayFragment())

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.day_list)
        val adapter = list.adapter as BrokenLineAdapter
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf(12, 10), fragment.cacheManyDys.map { it.tempHighLv })
        assertEquals(12, adapter.maxHigh)
        assertEquals(10, adapter.minHigh)
        assertEquals(2, adapter.maxLow)
        assertEquals(-1, adapter.minLow)
        // The warmer high stands at the top of its line, the cooler one a whole step (40dp) below it.
        assertEquals(listOf(0f, 40 * list.resources.displayMetrics.density),
            (0..1).map { day -> adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, day) }.high.translationY })
        // A range without spread keeps the chart's limits.
        val oneDay = ForecastFixture.show(WeatherFuture15V2DayFragment(), ForecastFixture.oneDay)
            .requireView().findViewById<RecyclerView>(R.id.day_list).adapter as BrokenLineAdapter
        assertEquals(1, oneDay.itemCount)
        assertEquals(listOf(0, 0, 0, 0), listOf(oneDay.maxHigh, oneDay.minHigh, oneDay.maxLow, oneDay.minLow))
        // Days that arrive after the chart is laid out show as its rows.
        val later = ForecastFixture.show(WeatherFuture15V2DayFragment(), null).requireView().findViewById<RecyclerView>(R.id.day_list)
        WeatherRepository.fifteenDaysWeatherCache.value = ApiResult.SuccessResult(ForecastFixture.twoDays)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, later.childCount)
        // A new forecast (another city's) replaces the days shown.
        WeatherRepository.fifteenDaysWeatherCache.value = ApiResult.SuccessResult(ForecastFixture.oneDay)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, later.adapter!!.itemCount)
    }
}
