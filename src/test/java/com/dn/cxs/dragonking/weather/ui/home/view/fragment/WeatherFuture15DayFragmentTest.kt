package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.recyclerview.widget.RecyclerView
import app.weather.R
import app.weather.display.WeatherDisplayWrap
import com.dn.weather.app.main.widget.list.adapter.day.WeatherDaySplitAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherFuture15DayFragmentTest {

    @Test
    fun cardsShowEachDaysWeatherAndRange() {
        val fragment = ForecastFixture.show(WeatherFuture15DayFragment())

        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.day_list).adapter as WeatherDaySplitAdapter
        assertEquals(listOf("晴", "小雨"), adapter.data.map { it: WeatherDisplayWrap -> it.weatherName.toString() })
        assertEquals("-1", adapter.data[1].temperatureLow)
    }
}
