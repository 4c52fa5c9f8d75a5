package app.photo.vm

import app.network.model.ApiResponse
import app.network.model.ConnectionManager

/** The connection manager and the answer's body under the names that the photo requests use. */
internal val ConnectionManager.Companion.INSTANCE get() = getInstance()
internal val <T> ApiResponse<T>.payload get() = data
