package app.client.data.source.model.result.resource

/** SuccessResult, under the name that its callers here import. */
typealias Success<T> = com.dn.common.lib.data.result.ApiResult.SuccessResult<T>
