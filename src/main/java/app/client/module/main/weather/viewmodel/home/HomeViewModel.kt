package app.client.module.main.weather.viewmodel.home

/** WeatherBroadcastViewModel, under the name that its callers here import. */
typealias HomeViewModel = app.weather.broadcast.WeatherBroadcastViewModel
