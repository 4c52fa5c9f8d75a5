package com.app.weather.core.module.ui.vm

// The process-wide city-picked flag, under the name that the select-city page uses.
typealias SelectCityState = app.city.viewmodel.EventHolder
