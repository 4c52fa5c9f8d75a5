package com.app.weather.core.module.ui.city

/** HotCityAdapter, under the name that its callers here import. */
typealias HotCityAdapterFactory = app.city.adapter2.HotCityAdapter
