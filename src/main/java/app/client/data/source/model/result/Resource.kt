package app.client.data.source.model.result

/** ApiResult, under the name that its callers here import. */
typealias Resource<T> = com.dn.common.lib.data.result.ApiResult<T>
