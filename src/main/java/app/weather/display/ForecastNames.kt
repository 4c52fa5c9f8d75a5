/*
 * Gives the weather entities' fields the names under which ForecastParser reads them, each
 * accessor handing straight on to one field or getter. The suppression covers the casts of the
 * daily lists to their element types: at run time only the list itself is checked, so a list
 * holding other elements fails with a ClassCastException only when an element is read.
 */
@file:Suppress("UNCHECKED_CAST")

package app.weather.display

import app.network.entity.weather.DailyForecast
import app.network.entity.weather.DatetimeEntry
import app.network.entity.weather.DateValue
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.RealtimeWeather
import app.res.drawable3.weather.model.DailyTemperature
import app.res.drawable3.weather.model.DailyWind

/** The names under which ForecastParser reads the weather entities and fills its results. */
typealias DailyResult = WeatherDisplayList
typealias PresenterView = MinuteForecast

/**
 * weatherCode gives the raw skycon field and weatherName the entity's getSkyconDescription result.
 */
val RealtimeWeather.weatherCode get() = skycon
val RealtimeWeather.weatherName get() = getSkyconDescription()
fun RealtimeWeather.getWind() = wind
fun RealtimeWeather.getAirQuality() = airQuality

fun DailyForecast.getSkycons() = skycons as List<DateValue<String?>>?
fun DailyForecast.getTemperatures() = temperatures as List<DailyTemperature>?
fun DailyForecast.getWinds() = winds as List<DailyWind>?
fun DailyForecast.getAirQuality() = airQuality
fun DailyForecast.getSunTimes() = astros
/**
 * alerts hands on the life index field.
 */
val DailyForecast.alerts get() = lifeIndex
val DailyForecast.dayValues get() = skycon08h20h as List<DateValue<String?>>?
fun DailyForecast.getNightValues() = skycon20h32h as List<DateValue<String?>>?

fun ForecastTimeline.getDatetimes() = skycons
fun ForecastTimeline.getHourlyWinds() = winds
fun ForecastTimeline.getHourlyTemperatures() = temperatures
val DatetimeEntry.date get() = datetime

/**
 * Both names read and write the one sunrise value of the wrapper, and sunSet does the same for
 * sunset.
 */
var WeatherDisplayWrap.sunRise: CharSequence
    get() = sunrise
    set(value) { sunrise = value }
var WeatherDisplayWrap.sunSet: CharSequence
    get() = sunset
    set(value) { sunset = value }
