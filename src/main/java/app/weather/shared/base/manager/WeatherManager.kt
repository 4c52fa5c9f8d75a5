package app.weather.shared.base.manager

// The weather results and their saved answers, under the name that the city list uses.
typealias WeatherManager = app.city.cache.WeatherRepository
