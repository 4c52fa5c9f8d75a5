package app.weather.repository.coroutine

import app.network.result.ApiResult
import app.network.util.AppLogger
import app.storage3.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class LocationBlockLambda {
    /**
     * Emits exactly one Error for each exception it is given.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<Any>>,
        exception: Throwable
    ) {
        exception.printStackTrace()
        // The cause is logged before anything is emitted, so it is recorded even if emitting
        // throws.
        AppLogger.e("commonBlock" + exception.message)
        // A failure with a connection is a data error, otherwise the network is missing
        if (NetworkUtils.isNetworkConnected())
            collector.emit(ApiResult.Error("数据异常,稍后再试", null))
        else
            collector.emit(ApiResult.Error("无网络连接,请检查网络", null))
    }
}
