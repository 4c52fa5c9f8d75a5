package app.weather.data.source.display

/** The hourly forecast, ready to show. */
typealias CityState = app.weather.display.MinuteForecast
