package location.service

import location.api.LocationApi
import location.client.ApiClient

/** Hands out the server APIs. */
class ServiceLocator private constructor() {

    val locationApi: LocationApi
        get() = ApiClient.locationApi

    companion object {
        val instance: ServiceLocator by lazy { ServiceLocator() }
    }
}
