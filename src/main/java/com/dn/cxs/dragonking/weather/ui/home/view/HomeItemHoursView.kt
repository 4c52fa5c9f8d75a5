/*
 * Wraps a horizontal RecyclerView made in code, whose adapter comes from HoursAdapterFactory.
 * setData swaps in a whole new list of hours and redraws every row.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.hours.HoursAdapterFactory
import app.weather.display.WeatherDisplayWrap
import com.drakeet.multitype.MultiTypeAdapter

/** Hourly forecast card of the weather home page: the hours in one row, on the adapter that HoursAdapterFactory builds. */
class HomeItemHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val adapter = HoursAdapterFactory(this)() as MultiTypeAdapter

    init {
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        })
    }

    fun setData(hours: List<WeatherDisplayWrap>) {
        adapter.items = hours
        // Every row is redrawn because the list is replaced without diffing; how many hours to
        // pass is up to the caller.
        adapter.notifyDataSetChanged()
    }
}
