package com.dn.cxs.dragonking.weather.ui.city

// The select-city page, as its search rows and their clicks take it.
typealias SearchAdapterFactory = SelectCityFragment
