package app.weather.model.result

import com.google.gson.annotations.SerializedName

/**
 * citycode is read as an Int here, unlike the String citycode in ResultPopularCitiesEntity.
 */
data class ResultPopularSearchEntity(

    @SerializedName("citycode")
    private val cityCode: Int,

    @SerializedName("areaName")
    val areaName: String,

    @SerializedName("adcode")
    val adCode: String
) {
    fun getAdcode(): String? {
        return adCode
    }

}
