package app.feature.weather.ui.home.page.viewmodel

/** WeatherBroadcastViewModel, under the name that its callers here import. */
typealias HomeViewModel = app.weather.broadcast.WeatherBroadcastViewModel
