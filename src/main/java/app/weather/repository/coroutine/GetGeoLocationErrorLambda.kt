/*
 * Emits one fixed error result into the collector; its ApiResult comes from a different package
 * than the geocode lookup's.
 */
package app.weather.repository.coroutine

import app.network.entity.geo.Geocode
import com.dn.common.lib.data.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class GetGeoLocationErrorLambda {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<Geocode>>
    ) {
        collector.emit(ApiResult.Error("数据异常,稍后再试", null))
    }
}
