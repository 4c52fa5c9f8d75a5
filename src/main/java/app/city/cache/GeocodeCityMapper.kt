package app.city.cache

import app.network.entity.weather.CityInfo
import io.reactivex.rxjava3.functions.Function

/** Fills the located city's name with the name that reverse geocoding gave for its coordinates. */
class GeocodeCityMapper(private val cityInfo: CityInfo) : Function<CityInfo, CityInfo> {
    override fun apply(geocoded: CityInfo): CityInfo {
        cityInfo.name = geocoded.name
        return cityInfo
    }
}
