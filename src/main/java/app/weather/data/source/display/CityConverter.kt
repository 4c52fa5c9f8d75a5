package app.weather.data.source.display

/** The parser that turns the weather results into what the pages show. */
typealias CityConverter = app.weather.display.ForecastParser
