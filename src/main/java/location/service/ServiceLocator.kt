/*
 * Hands out ApiClient's location API, read afresh on each access, through one lazily made
 * instance. The api property returns the same value typed as ApiEntity.
 */
package location.service

import location.api.ApiEntity
import location.api.LocationApi
import location.client.ApiClient

/** Hands out the server APIs. */
class ServiceLocator private constructor() {

    val locationApi: LocationApi
        get() = ApiClient.locationApi

    val api: ApiEntity
        get() = locationApi

    companion object {
        val instance: ServiceLocator by lazy { ServiceLocator() }
    }
}
