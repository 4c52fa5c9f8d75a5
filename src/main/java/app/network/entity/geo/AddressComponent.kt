/*
 * Gson maps an address JSON object onto these fields, and most of them are typed Any?, so each
 * holds whatever Gson builds for that value. getCityOrProvince reads two of those loosely typed
 * fields and returns the first one that is a String.
 */
package app.network.entity.geo

import com.google.gson.annotations.SerializedName

data class AddressComponent(
    @SerializedName("adcode")
    val adcode: String?,
    @SerializedName("building")
    val building: Building?,
    @SerializedName("businessAreas")
    val businessAreas: List<Any?>?,
    @SerializedName("city")
    val city: Any?,
    @SerializedName("citycode")
    val citycode: Any?,
    @SerializedName("country")
    val country: Any?,
    @SerializedName("district")
    val district: Any?,
    @SerializedName("neighborhood")
    val neighborhood: Any?,
    @SerializedName("province")
    val province: Any?,
    @SerializedName("streetNumber")
    val streetNumber: Any?,
    @SerializedName("towncode")
    val towncode: Any?,
    @SerializedName("township")
    val township: Any?
) {
    /**
     * Each "as?" cast yields null when the value is not a String. For example, if city arrives as
     * a JSON array, Gson gives a List, so cityStr is null and the province string is returned; if
     * neither is a String, the result is "".
     */
    fun getCityOrProvince():String{
        val cityStr = city as? String
        val provinceStr = province as? String
        return cityStr ?: provinceStr ?:""
    }

    /**
     * adcode is wrapped in quotes here, so a null adcode prints as 'null'.
     */
    override fun toString(): String =
        "AddressComponent(adcode='$adcode', building=$building, businessAreas=$businessAreas, city=$city, " +
            "citycode=$citycode, country=$country, district=$district, neighborhood=$neighborhood, " +
            "province=$province, streetNumber=$streetNumber, towncode=$towncode, township=$township)"
}
