/*
 * Wraps a JSON payload whose fields Gson fills from the "errno" and "data" keys.
 */
package app.net.cache.feed

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {
    @SerializedName("errno")
    private var errno = -1

    @SerializedName("data")
    var data: T? = null
        private set
}
