package app.weather.repository.coroutine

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

    /** Tells the server which city was picked, so that popular cities follow the picks. */
    val cityRecords = CityRecords()

    inner class CityRecords {
        suspend fun record(adcode: String) = api.recordCityClick(adcode)
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: WeatherRepositoryImp by lazy { WeatherRepositoryImp() }

        @JvmStatic
        fun getInstance(): WeatherRepositoryImp = instance
    }
}
