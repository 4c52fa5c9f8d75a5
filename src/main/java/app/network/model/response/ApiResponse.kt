package app.network.model.response

/** ApiResponse, under the name that its callers here import. */
typealias ApiResponse<T> = app.network.model.ApiResponse<T>
