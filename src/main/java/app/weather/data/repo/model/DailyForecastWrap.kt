package app.weather.data.repo.model

/** The days of a daily forecast: the home header reads them as [WeatherDisplayList.forecasts]. */
typealias DailyForecastWrap = app.weather.display.WeatherDisplayList
