package app.weather.repository.coroutine

import app.network.entity.geo.Geocode
import com.dn.common.lib.data.result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import location.api.LocationApi
import location.client.ApiClient

/**
 * The location server's calls for the city pages.
 */
class WeatherRepositoryImp private constructor() {

    val api: LocationApi
        get() = ApiClient.locationApi

    val module: LocationApi
        get() = ApiClient.locationApi

    /** Tells the server which city was picked, so that popular cities follow the picks; a failed report is dropped. */
    val cityRecords = CityRecords()

    /** The place that a city code names, with its coordinates; a failed lookup gives an error result. */
    fun getGeoLocation(locationId: String): Flow<ApiResult<Geocode>> =
        flow { GetGeoLocationByIdLambda(this@WeatherRepositoryImp, locationId)(this) }
            .catch { GetGeoLocationErrorLambda()(this) }

    inner class CityRecords {
        suspend fun record(adcode: String) = runCatching { api.recordCityClick(adcode) }
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: WeatherRepositoryImp by lazy { WeatherRepositoryImp() }

        @JvmStatic
        fun getInstance(): WeatherRepositoryImp = instance
    }
}
