package app.weather.repository.coroutine

import location.client.ApiClient

/** Readies the weather server's client before the first request. */
object WeatherApiClient {
    fun initialize() {
        ApiClient.weatherApi
    }
}
