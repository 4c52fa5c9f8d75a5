/*
 * Looks up a geocode by name through the repository's module and emits the first geocode as a
 * success result, or a fixed error result, into the flow collector.
 */
package app.weather.repository.coroutine

import app.network.entity.geo.AMapGeo
import app.network.entity.geo.Geocode
import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class GetGeoLocationByIdLambda(
    private val repository: WeatherRepositoryImp,
    private val locationId: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<Geocode>>
    ) {
        val response = repository.module.geocodeByName(locationId)
        if (response.isSuccess && response.hasData()) {
            val body: AMapGeo? = response.data
            if (body != null) {
                // Only an infocode of "10000" with at least one geocode counts as success; any
                // other body emits the error.
                if (body.infocode == "10000" && !body.geocodes.isNullOrEmpty()) {
                    val geocode = body.geocodes!![0]!!
                    collector.emit(ApiResult.Success(geocode))
                } else
                    collector.emit(ApiResult.Error("数据异常,稍后再试", null))
            }
        }
    }
}
