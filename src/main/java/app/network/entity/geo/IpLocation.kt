/*
 * Holds a Gson-decoded IP lookup result of nullable strings and turns its comma-separated location
 * text into a LatLon. The accessor methods replace null with an empty string, info() delegates to
 * parseLocation, and equals, hashCode and toString all cover the same eleven fields.
 */
package app.network.entity.geo

import app.weather.model2.LatLon
import com.google.gson.annotations.SerializedName

/**
 * 获取公网IP，IP定位
 * 输出国家、省份、城市、区县、运营商等信息
 */
class IpLocation(
    @SerializedName("location") val location: String?,
    @SerializedName("infocode") val infocode: String?,
    @SerializedName("adcode") val adcode: String?,
    @SerializedName("ip") val ip: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("info") val info: String?,
    @SerializedName("isp") val isp: String?,
    @SerializedName("city") val city: String?,
) {

    /**
     * 解析 location 字段（经度,纬度），格式不符时返回 (-1, -1)
     */
    fun parseLocation(): LatLon {
        val latlonStr = location
        // Starts from the (-1, -1) pair and overwrites it only when the text splits into exactly
        // two pieces, so null, empty or single-value text keeps (-1, -1).
        val latLon = LatLon(-1.0,-1.0)
        val split = latlonStr?.split(',')
        // For "116.4,39.9" the split gives two parts, so longitude becomes 116.4 and latitude
        // 39.9; "1,2,3" has three parts and leaves (-1, -1).
        if (split != null && split.size == 2) {
            latLon.longitude = split[0].toDouble()
            latLon.latitude = split[1].toDouble()
        }
        return latLon
    }

    override fun toString(): String {
        return "IpLocationV3Entity(adcode=$adcode, city=$city, country=$country, district=$district, info=$info, infocode=$infocode, ip=$ip, isp=$isp, location=$location, province=$province, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpLocation) return false
        return adcode == other.adcode &&
                city == other.city &&
                country == other.country &&
                district == other.district &&
                info == other.info &&
                infocode == other.infocode &&
                ip == other.ip &&
                isp == other.isp &&
                location == other.location &&
                province == other.province &&
                status == other.status
    }

    override fun hashCode(): Int {
        var result = adcode?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (infocode?.hashCode() ?: 0)
        result = 31 * result + (ip?.hashCode() ?: 0)
        result = 31 * result + (isp?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    fun info(): LatLon = parseLocation()

    // The six-digit code that the IP path trims into the city's name (CityManager's DirectLocationChecker).
    fun location(): String = adcode.orEmpty()

    /**
     * A null adcode comes back as an empty string; location() returns this same value.
     */
    fun adcode(): String = adcode.orEmpty()

    fun province(): String = province.orEmpty()
}
