/*
 * Generic envelope for LocationApi replies, carrying a numeric code, optional data, a message and
 * a timestamp.
 */
package app.network.entity.geo

import com.google.gson.annotations.SerializedName

class ResponseWrap<T : Any>(
    @SerializedName("code")val code: Int,
    @SerializedName("data")val data: T?,
    @SerializedName("message")val message: String = "",
    @SerializedName("timestamp")val timestamp: String = "",
) {

    /**
     * Success means exactly code 200; hasData is a separate check, so a 200 reply can still carry
     * null data.
     */
    val isSuccess: Boolean
        get() = code == 200

    val hasData: Boolean
        get() = data != null

    override fun toString(): String {
        return "ResponseWrap(code=$code, message='$message', data=$data)"
    }
}
