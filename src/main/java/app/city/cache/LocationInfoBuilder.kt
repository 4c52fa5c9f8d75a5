/*
 * Turns a reverse-geocoding result into a CityInfo. Name, country, province and area code come
 * from the address, and the coordinates come from the location given at construction. Any
 * non-success result throws.
 */
package app.city.cache

import android.location.Location
import app.client.data.source.model.result.Resource
import app.network.entity.geo.AMapRegeoEntity
import app.network.entity.geo.AddressComponent
import app.network.entity.weather.CityInfo
import io.reactivex.rxjava3.functions.Function

class LocationInfoBuilder(val location: Any) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        val body = o as Resource<*>
        when {
            body.isSuccess() -> {
                // A successful result that has no regeo data or no address component still throws,
                // so the stream errors.
                val regeo = body.data as AMapRegeoEntity?
                    ?: throw RuntimeException("Amap region no found.")
                val address: AddressComponent = regeo.addressComponent
                    ?: throw RuntimeException("Amap region no found.")
                val cityInfo = CityInfo()
                // A field that is not a String, such as a missing city, becomes an empty string.
                cityInfo.name = address.city as? String ?: ""
                cityInfo.country = address.country.toString()
                cityInfo.adm1 = address.province as? String ?: ""
                cityInfo.lat = (location as Location).getLatitude().toString()
                cityInfo.lon = (location as Location).getLongitude().toString()
                cityInfo.adCodeAmap = address.adcode as? String ?: ""
                return cityInfo
            }
            body.isFailure() -> throw RuntimeException("unknown location $location")
            else -> throw RuntimeException("unknown location $location")
        }
    }
}
