/*
 * Gson envelope for replies: result holds the typed payload and is null when absent.
 */
package app.network.hotspot

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("result")
    var result: T? = null

    @SerializedName("success")
    private var success: Int = 0
}
