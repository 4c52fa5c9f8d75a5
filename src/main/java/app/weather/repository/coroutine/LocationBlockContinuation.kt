/*
 * Unwraps a reverse-geocode response into one ApiResult on the collector: success carries the
 * regeocode, and any other infocode gives a generic error.
 */
package app.weather.repository.coroutine

import app.network.entity.geo.RegeocodeResult
import app.network.entity.geo.ResponseWrap
import com.dn.common.lib.data.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T : Any> FlowCollector<ApiResult<T>>.locationBlock(block: suspend () -> ResponseWrap<RegeocodeResult<T>>) {
    val response = block()
    if (response.hasData() && response.isSuccess()) {
        val result = response.data
        if (result != null) {
            if (result.infocode == "10000") {//请求成功
                val regeocode = result.regeocode
                // A null data or regeocode, or a failed wrapper, emits nothing, so the flow may
                // end empty.
                if (regeocode != null) {
                    emit(ApiResult.SuccessResult(regeocode))
                }
            } else {
                emit(ApiResult.ErrorResult("数据异常,稍后再试", null))
            }
        }
    }
}
