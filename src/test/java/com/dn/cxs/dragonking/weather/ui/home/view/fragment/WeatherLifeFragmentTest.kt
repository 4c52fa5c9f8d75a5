package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.recyclerview.widget.RecyclerView
import app.home.hours.MenuItem
import app.weather.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherLifeFragmentTest {

    private fun titles(fragment: WeatherLifeFragment) =
        (fragment.requireView().findViewById<RecyclerView>(R.id.menu_recv).adapter as com.drakeet.multitype.MultiTypeAdapter)
            .items.map { (it as MenuItem).title }

    @Test
    fun indexesShowTodaysValuesAndPlaceholdersBeforeAForecast() {
        assertEquals(List(5) { "--" }, titles(ForecastFixture.show(WeatherLifeFragment(), null)))

        // Each card shows its own index: clothes the dressing one, comfort the comfort one.
        assertEquals(listOf("寒冷", "适宜", "弱", "易发", "冷"), titles(ForecastFixture.show(WeatherLifeFragment())))
    }
}
