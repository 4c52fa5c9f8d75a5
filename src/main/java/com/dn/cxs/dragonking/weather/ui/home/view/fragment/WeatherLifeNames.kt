package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import app.home.hours.MenuItem
import app.list.adapter.DocumentSortAdapter

/** The names under which WeatherLifeFragment fills its menu and titles its items. */
internal fun DocumentSortAdapter.setData(list: List<Any>) { items = list }
internal fun MenuItem.setTitle(text: String) { title = text }

/** The forecast list's days under the name that WeatherFuture15DayFragment reads. */
internal val app.weather.display.WeatherDisplayList.days get() = items

/** The ad container under the name that WeatherAdFragment loads its ad into. */
internal val app.databinding2.AdContainerBinding.mrhtqAdLayout get() = adContainer
