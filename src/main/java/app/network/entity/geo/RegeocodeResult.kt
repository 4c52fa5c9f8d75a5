/*
 * Generic Gson wrapper for a reverse-geocode reply whose regeocode payload may be null.
 */
package app.network.entity.geo

import com.google.gson.annotations.SerializedName

class RegeocodeResult<out T: Any>(
    @SerializedName("status")val status: Int,
    @SerializedName("regeocode")val regeocode: T?,
    @SerializedName("info")val info: String = "",
    @SerializedName("infocode")val infocode: String = "",
)
