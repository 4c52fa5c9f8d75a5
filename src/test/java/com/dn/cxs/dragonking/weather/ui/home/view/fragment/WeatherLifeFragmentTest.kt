package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.city.cache.WeatherRepository
import app.network.entity.weather.DailyForecast
import app.weather.R
import com.dn.common.lib.data.result.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherLifeFragmentTest {

    // The value that each card shows.
    private fun titles(fragment: WeatherLifeFragment): List<String> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.menu_recv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return List(list.adapter!!.itemCount) { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.menu_title).text.toString() }
    }

    @Test
    fun indexesShowTodaysValuesAndPlaceholdersBeforeAForecast() {
        val first = ForecastFixture.show(WeatherLifeFragment(), null)
        assertEquals(List(5) { "--" }, titles(first))
        // A forecast without days leaves the placeholders.
        WeatherRepository.fifteenDaysWeatherCache.value = ApiResult.SuccessResult(DailyForecast())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(List(5) { "--" }, titles(first))
        // A forecast that comes once the cards are up fills them.
        WeatherRepository.fifteenDaysWeatherCache.value = ApiResult.SuccessResult(ForecastFixture.twoDays)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("寒冷", "适宜", "弱", "易发", "冷"), titles(first))

        // Each card shows its own index: clothes the dressing one, comfort the comfort one.
        val shown = ForecastFixture.show(WeatherLifeFragment())
        assertEquals(listOf("寒冷", "适宜", "弱", "易发", "冷"), titles(shown))
        // Made while the forecast is held (the home made again), the cards show its values at once, not placeholders.
        val again = WeatherLifeFragment()
        shown.parentFragmentManager.beginTransaction().add(android.R.id.content, again).commitNow()
        assertEquals(listOf("寒冷", "适宜", "弱", "易发", "冷"), titles(again))
    }
}
