package app.service.weather

/** WeatherService, under the name that its callers here import. */
typealias WeatherService = service.weather.core.WeatherService
