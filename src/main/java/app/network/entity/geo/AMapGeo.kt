/*
 * Holds a Gson-decoded geocoding reply: string status fields plus a nullable list of possibly null
 * Geocode entries. equals and hashCode both cover the same five fields, so two replies with equal
 * content compare equal and hash alike, and toString prints them all.
 */
package app.network.entity.geo

import com.google.gson.annotations.SerializedName

/**
 * 地址 位置描述信息
 */
class AMapGeo(
    @SerializedName("count") val count: String?,
    @SerializedName("info") val info: String?,
    @SerializedName("infocode") val infocode: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("geocodes") val geocodes: List<Geocode?>?
) {


    override fun toString(): String {
        return "AMapGeoEntity(count=$count, geocodes=$geocodes, info=$info, infocode=$infocode, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AMapGeo) return false

        // The geocodes lists compare element by element through List equality, so their order
        // matters.
        return count == other.count &&
                geocodes == other.geocodes &&
                info == other.info &&
                infocode == other.infocode &&
                status == other.status
    }

    override fun hashCode(): Int {
        var result = count?.hashCode() ?: 0
        result = 31 * result + (geocodes?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (infocode?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
}
