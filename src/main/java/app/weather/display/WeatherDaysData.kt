package app.weather.display

// The days of a daily forecast, under the name that HomeItemDaysView uses.
typealias WeatherDaysData = WeatherDisplayList
