/*
 * Serves as an RxJava mapping step that turns a geocode lookup result into the supplied CityInfo.
 * On success it copies the latitude and longitude into locationData as strings and returns that
 * same object. Any result that is not a success throws, which fails the stream.
 */
package app.home.location

import app.common.base.data.result.ApiResult
import app.common.base.log.AppLogger
import app.network.entity.geo.Geocode
import app.network.entity.weather.CityInfo
import io.reactivex.rxjava3.functions.Function

class CityLocationMapper(private val source: BaseHomeFragment.CityWeatherSource, private val locationData: CityInfo) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        if ((t as ApiResult<*>).isSuccess()) {
            // If the geocode or its latLon is null, the stored text becomes "null", because
            // toString is called on the nullable value.
            locationData.lat = (t.data as Geocode?)?.latLon?.latitude.toString()
            locationData.lng = (t.data as Geocode?)?.latLon?.longitude.toString()
            AppLogger.info("city location fetched: ${source.city}, ${locationData.lat}, ${locationData.lng}")
        } else {
            if (t.isError()) {
                throw RuntimeException("unknown location $t")
            }
            throw RuntimeException("unknown location $t")
        }
        return locationData
    }
}
