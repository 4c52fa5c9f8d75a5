package com.dn.cxs.dragonking.weather.work

import app.city.cache.WeatherRepository
import app.lifecycle.SingleLiveEvent
import app.network.entity.weather.CityInfo

/** The names under which WeatherUpdaterWork reads the current city and loads its weather. */
internal fun <T> SingleLiveEvent<T>.current() = value
internal val CityInfo.thm get() = lng
internal val CityInfo.key get() = lat
internal val CityInfo.tok get() = adCodeAmap
internal fun WeatherRepository.loadCurrent(longitude: String, latitude: String, adCodeAmap: String) = getRealTimeData(longitude, latitude, adCodeAmap)
internal fun WeatherRepository.loadDaily(longitude: String, latitude: String, adCodeAmap: String) = getFifteenDaysData(longitude, latitude, adCodeAmap)
internal fun WeatherRepository.loadHourly(longitude: String, latitude: String, adCodeAmap: String) = getHourlyData(longitude, latitude, adCodeAmap)
