package com.dn.cxs.dragonking.weather.ui.city

// The rows of the province grid: one popular-cities entry each, shown by its name.
typealias ProvinceAdapterFactory = app.city.adapter2.HotCityAdapterFactory
