package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.weather.R
import app.weather.display.WeatherDisplayWrap
import com.dn.weather.app.main.widget.list.adapter.day.WeatherDaySplitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherFuture15DayFragmentTest {

    @Test
    fun cardsShowEachDaysWeatherAndRange() {
        val fragment = ForecastFixture.show(WeatherFuture15DayFragment())

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.day_list)
        val adapter = list.adapter as WeatherDaySplitAdapter
        assertEquals(listOf("晴", "小雨"), adapter.data.map { it: WeatherDisplayWrap -> it.weatherName.toString() })
        assertEquals("-1", adapter.data[1].temperatureLow)
        // Each card shows its day's low and high on the day cards' bound layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        val card = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("-1°/${adapter.data[1].temperatureHigh}°", card.findViewById<TextView>(R.id.hight_low_tv).text.toString())
        assertEquals("小雨", card.findViewById<TextView>(R.id.weatherName).text.toString())
        // The day's label (今天, 明天, 后天, then the weekday) is what the card's week line shows.
        assertEquals("明天", card.findViewById<TextView>(R.id.week).text.toString())
        assertEquals(adapter.data[1].day, card.findViewById<TextView>(R.id.time).text.toString())
        // Today's card, the first, stands out on its own background; the next one has none.
        assertEquals(R.drawable.mrhtq_home_hour_item_bg_shape,
            shadowOf(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_bg).background).createdFromResId)
        assertNull(card.findViewById<View>(R.id.item_bg).background)
    }
}
