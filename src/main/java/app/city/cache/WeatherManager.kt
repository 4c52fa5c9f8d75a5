package app.city.cache

// The weather results and their saved answers, under the name that the city list uses.
typealias WeatherManager = WeatherRepository
