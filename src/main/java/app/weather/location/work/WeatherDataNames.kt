package app.weather.location.work

import app.weather.display.WeatherDisplayList

// The parsed forecast's days under the name that WeatherDataCombiner reads.
internal val WeatherDisplayList.days get() = items
