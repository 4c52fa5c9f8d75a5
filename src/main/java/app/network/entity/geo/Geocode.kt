/*
 * Holds one geocoding result mapped by Gson. The coordinates come from splitting the "location"
 * string, with longitude before latitude.
 */
package app.network.entity.geo

import app.weather.model2.LatLon
import com.google.gson.annotations.SerializedName

data class Geocode(
    @SerializedName("adcode")
    val adcode: String?,
    @SerializedName("city")
    val city: Any?,
    @SerializedName("citycode")
    val citycode: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("district")
    val district: Any?,
    @SerializedName("formatted_address")
    val formatted_address: Any?,
    @SerializedName("level")
    val level: Any?,
    @SerializedName("location")
    val location: String,
    @SerializedName("province")
    val province: Any?,
    @SerializedName("township")
    val township: Any?
){
    // Filled by Gson from "latlon"; latLon below is parsed from location instead.
    @SerializedName("latlon")
    private val rawLatLon: LatLon? = null

    /**
     * A new LatLon is built on every read. "116.4,39.9" gives longitude 116.4 and latitude 39.9;
     * any other part count leaves (-1.0, -1.0).
     */
    val latLon: LatLon
        get() {
            val strArr = location.split(',')
            val latLon = LatLon(-1.0, -1.0)
            if (strArr.size == 2){
                latLon.longitude = strArr[0].toDouble()
                latLon.latitude = strArr[1].toDouble()
            }
            return latLon
        }
}
