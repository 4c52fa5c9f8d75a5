package app.weather.repository.coroutine

import app.storage3.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector
import app.common.base.log.AppLogger
import com.dn.common.lib.data.result.ApiResult

// Logs the failure and emits an error result that depends on the network state
suspend fun FlowCollector<ApiResult<Any>>.geoLocationError(error: Throwable) {
    error.printStackTrace()
    AppLogger.logError("" + "commonBlock" + error.message)

    // Connectivity is checked when the error is handled, not when it occurred; both results carry
    // null data.
    if (NetworkUtils.isNetworkConnected()) {
        emit(ApiResult.ErrorResult("数据异常,稍后再试", null))
    } else {
        emit(ApiResult.ErrorResult("无网络连接,请检查网络", null))
    }
}
