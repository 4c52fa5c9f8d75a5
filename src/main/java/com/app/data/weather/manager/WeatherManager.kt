package com.app.data.weather.manager

import app.city.cache.MinutelyWeatherLoader
import app.data.kvlite.KvEntity
import app.network.entity.weather.PrecipitationForecast
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// The weather caches and loads, and a failed load's state, under the names that the home page uses.
typealias WeatherManager = app.city.cache.WeatherRepository
typealias LoadState = com.dn.common.lib.data.result.ApiResult.ErrorResult

/** The minute-by-minute forecast for a cached entry: the cache while it is fresh, else a request (MinutelyWeatherLoader). */
class MinutelyKvFunction(longitude: String, latitude: String, adCode: String) :
    Function<KvEntity, Observable<PrecipitationForecast>> {
    private val loader = MinutelyWeatherLoader(longitude, latitude, adCode)

    @Suppress("UNCHECKED_CAST")
    override fun apply(entity: KvEntity): Observable<PrecipitationForecast> =
        loader.apply(entity) as Observable<PrecipitationForecast>
}
