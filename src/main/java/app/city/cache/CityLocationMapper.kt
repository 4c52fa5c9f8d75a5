/*
 * Casts each RxJava item to CityInfo, logs its display name, and returns whatever
 * CityManager.locate gives for its coordinates and area code.
 */
package app.city.cache

import app.data.kvlite.AppLogger
import app.network.entity.weather.CityInfo
import io.reactivex.rxjava3.functions.Function

object CityLocationMapper : Function<Any?, Any?> {
    override fun apply(it: Any?): Any? {
        // A null item throws, which fails the stream.
        val cityInfo = it as CityInfo? ?: throw Exception()
        AppLogger.log("当前定位城市-->" + cityInfo.showLocationName)
        return CityManager.locate(
            cityInfo.lat,
            cityInfo.lng,
            cityInfo.adCodeAmap
        )
    }
}
