package com.dn.cxs.dragonking.weather.ui.home.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding2.DetailBinding

// A day card's views, under the names that HomeItemDaysView reads: WeatherItemBinding binds item_bg,
// ic_weather, hight_low_tv, time, weatherName and week to these fields.
val DetailBinding.itemBg: LinearLayout
    get() = listLayout

val DetailBinding.icWeather: ImageView
    get() = iconView

val DetailBinding.hightLowTv: TextView
    get() = titleText

val DetailBinding.time: TextView
    get() = dateText

val DetailBinding.weatherName: TextView
    get() = summaryText

val DetailBinding.week: TextView
    get() = timeText
