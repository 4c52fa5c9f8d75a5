/*
 * A lazily created singleton that turns suspend API calls into flows of ApiResult on the IO
 * dispatcher. Thrown exceptions become error results whose message depends on network
 * connectivity.
 */
package app.weather.repository.coroutine

import app.logger.AppLogger
import app.network.entity.geo.ResponseWrap
import com.dn.common.lib.data.result.ApiResult
import app.storage3.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import location.api.LocationApi
import location.service.ServiceLocator

class WeatherRepositoryImp2 {

    companion object {
        /**
         * Both instance and current share this lazy, so reading either one creates the single
         * repository.
         */
        private val instanceLazy = lazy { WeatherRepositoryImp2() }
        val instance: WeatherRepositoryImp2 get() = instanceLazy.value
        val current: Lazy<WeatherRepositoryImp2> get() = instanceLazy
    }

    private val locationApi: LocationApi = ServiceLocator.instance.locationApi

    fun <T : Any> commonBlock(block: suspend () -> ResponseWrap<T>): Flow<ApiResult<T>> = flow<ApiResult<T>> {
        val response = block()
        // A response lacking data or success emits nothing rather than an error.
        if (response.hasData() && response.isSuccess()) {
            val data = response.data!!
            emit(ApiResult.SuccessResult(data))
        }
    }.catch {
        it.printStackTrace()
        AppLogger.log("commonBlock${it.message}")
        // Exceptions thrown by block end the flow with one error value here.
        if (NetworkUtils.isNetworkConnected()) {
            emit(ApiResult.ErrorResult("数据异常,稍后再试", null))
        } else {
            emit(ApiResult.ErrorResult("无网络连接,请检查网络", null))
        }
    }.flowOn(Dispatchers.IO)
}
