package service.weather.update

/** WeatherService, under the name that its callers here import. */
typealias WeatherUpdateService = service.weather.core.WeatherService
