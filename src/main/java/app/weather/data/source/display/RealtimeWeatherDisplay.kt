package app.weather.data.source.display

/** WeatherDisplayWrap, under the name that its callers here import. */
typealias RealtimeWeatherDisplay = app.weather.display.WeatherDisplayWrap
