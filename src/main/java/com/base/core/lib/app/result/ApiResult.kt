package com.base.core.lib.app.result

/** ApiResult, under the name that its callers here import. */
typealias ApiResult<T> = com.dn.common.lib.data.result.ApiResult<T>
