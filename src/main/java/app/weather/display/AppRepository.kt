package app.weather.display

// The parsed daily forecast, under the name that ServiceHolder's subject uses.
typealias AppRepository = WeatherDisplayList
