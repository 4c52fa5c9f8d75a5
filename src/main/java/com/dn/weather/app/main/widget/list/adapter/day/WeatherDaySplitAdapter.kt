package com.dn.weather.app.main.widget.list.adapter.day

import app.weather.display.WeatherDisplayWrap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.weather.app.main.R

/** The daily cards of the forecast: day, weather and the day's low and high. */
class WeatherDaySplitAdapter(layoutResId: Int) :
    BaseQuickAdapter<WeatherDisplayWrap, BaseViewHolder>(layoutResId) {

    /** Replaces the days shown. */
    fun oo0O0oOo(list: MutableList<WeatherDisplayWrap>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: WeatherDisplayWrap) {
        holder.setText(R.id.day_text, item.dayText.ifEmpty { item.day.toString() })
        holder.setText(R.id.weather_name, item.weatherName)
        holder.setText(R.id.temperature_range, "${item.temperatureLow}~${item.temperatureHigh}°")
    }
}
