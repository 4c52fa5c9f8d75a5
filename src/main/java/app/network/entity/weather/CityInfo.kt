/*
 * Holds one city or place that Gson reads and writes under short keys such as ac and n. Most
 * members are aliases: property-style and call-style getters and setters over the same few fields,
 * so every name reads and writes one shared backing value. getShowLocationName builds the display
 * text from the address fields. equals and hashCode rest only on name and adCodeAmap.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

open class CityInfo {

    @SerializedName("ac")
    var adCodeAmap = ""

    @SerializedName("n")
    var name = ""

    @JvmField
    @Transient
    var streetName = ""

    @SerializedName("district")
    var district = ""

    @SerializedName("lng")
    var lng = ""

    @SerializedName("lat")
    var lat = ""

    @JvmField
    @Transient
    var selected = false

    @SerializedName("formatAddress")
    var formatAddress = ""

    @SerializedName("formatDistrict")
    var formatDistrict = ""

    @SerializedName("province")
    var province = ""

    @SerializedName("country")
    var country = ""

    /** The province (first-level division) and the longitude, under the names that the geocode builder writes. */
    var adm1: String
        get() = province
        set(value) {
            province = value
        }

    var lon: String
        get() = lng
        set(value) {
            lng = value
        }

    fun name(): String = name

    fun name(value: String) {
        name = value
    }

    fun adCodeAmap(value: String) {
        adCodeAmap = value
    }

    fun province(value: String) {
        province = value
    }

    fun lat(value: String) {
        lat = value
    }

    fun lng(value: String) {
        lng = value
    }

    /** The city's name and its place ("" when unknown), as the select-city page shows them. */
    val cityName: String
        get() = name

    val streetAddressOrEmpty: String
        get() = getShowLocationName()

    /** The street, under the name that the location mapper writes. */
    var street: String
        get() = streetName
        set(value) {
            streetName = value
        }

    // Kotlin callers read the name as a property; the JVM name keeps it apart from the method.
    val showLocationName: String
        @JvmName("showLocationName") get() = getShowLocationName()

    fun getShowLocationName(): String {
        val locationBuilder = StringBuilder()
        // With formatDistrict "Haidian" and formatAddress "Zhongguancun", the result is "Haidian
        // Zhongguancun". When the two are equal and name is "Beijing", the result is "Beijing
        // Haidian". When all three are equal, the result is formatAddress alone. An empty name in
        // the middle case still adds the space.
        if (formatAddress.isNotEmpty()) {
            if (formatAddress != formatDistrict) {
                locationBuilder.append(formatDistrict)
                if (formatDistrict.isNotEmpty()) locationBuilder.append(" ")
            } else if (formatAddress != name) {
                locationBuilder.append(name)
                locationBuilder.append(" ")
            }
            locationBuilder.append(
                formatAddress
            )
        } else if (district.isNotEmpty()) {
            locationBuilder.append(district)
        } else if (name.isNotEmpty()) {
            locationBuilder.append(name)
        } else if (streetName.isNotEmpty()) {
            locationBuilder.append(streetName)
        }
        return locationBuilder.toString()
    }

    fun hasCoordinates(): Boolean {
        // Checks only that both strings are non-empty; it does not check that they parse as
        // numbers.
        return lng.isNotEmpty() && lat.isNotEmpty()
    }

    /** The same values read as calls, as the home page reads them. */
    fun hasLocation(): Boolean = hasCoordinates()

    fun adCodeAmap(): String = adCodeAmap

    fun longitude(): String = lng

    fun latitude(): String = lat

    fun cityName(): String = name

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // CityInfo is open, so comparing javaClass means an instance of a subclass never equals a
        // plain CityInfo, even with the same name and code.
        if (javaClass != obj?.javaClass) {
            return false
        }
        val that = obj as CityInfo
        // Only name and adCodeAmap count, so two entries that differ only in coordinates, district
        // or address are equal.
        if (name != that.name) {
            return false
        }
        return adCodeAmap == that.adCodeAmap
    }

    override fun hashCode(): Int {
        // Hashes the same two fields as equals, so equal entries land in the same hash bucket.
        var result = name.hashCode()
        result = 31 * result + adCodeAmap.hashCode()
        return result
    }

    override fun toString(): String {
        return "CityInfo(name='" + name + '\'' +
                ", adCodeAmap='" + adCodeAmap + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", district='" + district + '\'' +
                ", streetName='" + streetName + '\'' +
                ", selected=" + selected +
                ", formatAddress='" + formatAddress + '\'' +
                ", formatDistrict='" + formatDistrict + '\'' +
                ", showLocationName='" + getShowLocationName() + '\'' +
                ')'
    }
}
