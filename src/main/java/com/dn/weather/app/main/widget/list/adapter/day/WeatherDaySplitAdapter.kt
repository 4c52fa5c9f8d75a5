package com.dn.weather.app.main.widget.list.adapter.day

/**
 * The forecast's daily cards: HomeItemDaysView's day adapter, under the name that
 * WeatherFuture15DayFragment uses (DaysAdapterFactory builds it on the same split layout).
 */
typealias WeatherDaySplitAdapter = com.dn.cxs.dragonking.weather.ui.home.view.HomeItemDaysView.DayAdapter
