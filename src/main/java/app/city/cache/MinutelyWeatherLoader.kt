/*
 * Given a cached key-value entry, returns an Observable of precipitation forecast. It uses the
 * cached JSON if the entry is fresh, and otherwise makes a network request that also refreshes the
 * cache. Both paths deliver on the main thread and send errors to their own handlers.
 */
package app.city.cache

import app.data.kvlite.KvEntity
import app.network.entity.weather.PrecipitationForecast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

class MinutelyWeatherLoader(val longitude: String, val latitude: String, val adCode: String) :
    Function<Any, Any> {
    override fun apply(o: Any): Any {
        val temp = o as KvEntity
        // a cached entry younger than one minute is used instead of a request
        if (
            !temp.key.isNullOrEmpty()
            && !temp.value.isNullOrEmpty()
            && System.currentTimeMillis() - temp.time < 60 * 1000
        ) {
            // An entry saved 45 s ago passes the 60,000 ms check and is parsed here, while one
            // saved 61 s ago falls through to the request.
            val jsonBody: PrecipitationForecast = oO0OOO0O.o00o00o.o00o00o.GsonHolder.fromJson(
                temp.value, PrecipitationForecast::class.java
            )
            return Observable.just(jsonBody)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(MinutelyWeatherSink)
                .doOnError(MinutelyCacheErrorHandler)
        }
        return WeatherRepository.api
            .getMinutelyWeather(longitude, latitude)
            .map(MinutelyResponseUnwrapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(MinutelyWeatherCacheWriter(adCode))
            .doOnError(MinutelyWeatherErrorHandler)
    }
}
