/*
 * Maps a Gson-parsed IP-location reply in which every field is a string, including location as
 * "lng,lat" text and invTime in seconds. The call-style accessors at the end turn a null adcode or
 * province into "", parse location into a LatLon and give invTime in milliseconds. equals,
 * hashCode and toString cover all twelve fields.
 */
package app.network.entity.geo

import app.weather.model2.LatLon
import com.google.gson.annotations.SerializedName

class OwnIpEntity {

    @SerializedName("invTime")
    private var invTime: String? = null

    @SerializedName("location")
    private var location: String? = null

    @SerializedName("adcode")
    var adcode: String? = null
        private set

    @SerializedName("city")
    var city: String? = null
        private set

    @SerializedName("country")
    private var country: String? = null

    @SerializedName("district")
    var district: String? = null
        private set

    @SerializedName("info")
    private var info: String? = null

    @SerializedName("infocode")
    private var infocode: String? = null

    @SerializedName("ip")
    private var ip: String? = null

    @SerializedName("isp")
    private var isp: String? = null

    @SerializedName("province")
    private var province: String? = null

    @SerializedName("status")
    private var status: String? = null

    // invTime is given in seconds; 0 when it is missing or not a number
    val invTimeMillis:Long get() {
        return try {
            // A null invTime makes the !! throw, and the catch turns that into 0 as well. For
            // example, "3600" gives 3,600,000.
            invTime!!.toLong() * 1000
        } catch (e: Exception) {
            0L
        }
    }

    // Stays at (-1, -1) unless location holds exactly two comma-separated values
    fun parseLocation(): LatLon {
        // location must be non-null: the !! throws here, and nothing in this method catches it, so
        // the exception reaches callers of parseLocation and location().
        val loc = location!!
        val latlon = LatLon(-1.0, -1.0)
        val arr = loc.split(',')
        if(arr.size == 2){
            // The first value is the longitude: "116.4,39.9" gives longitude 116.4 and latitude
            // 39.9.
            latlon.longitude = arr[0].toDouble()
            latlon.latitude = arr[1].toDouble()
        }
        return latlon
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is OwnIpEntity) {
            adcode == other.adcode && city == other.city && country == other.country && district == other.district && info == other.info && infocode == other.infocode && ip == other.ip && isp == other.isp && location == other.location && province == other.province && status == other.status && invTime == other.invTime
        } else false
    }

    override fun hashCode(): Int {
        // Uses the same twelve fields as equals, so equal objects hash alike. A null field adds 0
        // before the next multiply by 31.
        var result = adcode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + infocode.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + isp.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + invTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "OwnIpEntity(adcode=" + adcode + ", city=" + city + ", country=" + country + ", district=" + district + ", info=" + info + ", infocode=" + infocode + ", ip=" + ip + ", isp=" + isp + ", location=" + location + ", province=" + province + ", status=" + status + ", invTime=" + invTime + ")"
    }

    fun location(): LatLon = parseLocation()

    /**
     * Returns "" instead of null, for callers that need a non-null code.
     */
    fun adcode(): String = adcode.orEmpty()

    // The code that CityManager's own-IP path stores as the city's adCodeAmap, as the IP path stores adcode.
    fun info(): String = adcode.orEmpty()

    fun province(): String = province.orEmpty()

    fun invTime(): Long = invTimeMillis
}
