package app.weather.data.source.display

/** MinuteForecast, under the name that its callers here import. */
typealias MinuteForecast = app.weather.display.MinuteForecast
