package app.weather.repository.coroutine

import app.network.entity.geo.ResponseWrap
import com.dn.common.lib.data.result.ApiResult

// The results and the response's flags under the names that the location and weather lambdas use; each hands on.
internal fun <T> ApiResult.Companion.Success(data: T) = ApiResult.SuccessResult(data)
internal fun ApiResult.Companion.Error(message: String?, error: Any?) = ApiResult.ErrorResult(message, error)
internal fun ResponseWrap<*>.hasData() = hasData
internal fun ResponseWrap<*>.isSuccess() = isSuccess
