/*
 * Holds one popular-search entry that Gson parses. The getters expose only the area name and
 * adcode, and each is null when the JSON lacks it.
 */
package app.weather.model.result

import com.google.gson.annotations.SerializedName

data class ResultPopularSearchEntity(

    @SerializedName("citycode")
    private val cityCode: Int,

    @SerializedName("areaName")
    private val areaName: String?,

    @SerializedName("adcode")
    private val adCode: String?
) {
    fun getAreaName(): String? {
        return areaName
    }

    fun getAdcode(): String? {
        return adCode
    }

}
