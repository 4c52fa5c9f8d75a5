package com.dn.weather.app.main.ui.home

/** WeatherBroadcastViewModel, under the name that its callers here import. */
typealias HomeViewModel = app.weather.broadcast.WeatherBroadcastViewModel
