/*
 * Holds one popular city that Gson parses from JSON. Its raw fields can be null and keep their
 * JSON key names. The adCode, areaId and name views turn a missing value into an empty string,
 * while the getters return the raw value.
 */
package app.weather.model.result

import com.google.gson.annotations.SerializedName

data class ResultPopularCitiesEntity(

    @SerializedName("adcode")
    private val adcode: String?,

    @SerializedName("citycode")
    private val citycode: String?,

    @SerializedName("addressName")
    private val addressName: String?,

    @SerializedName("id")
    private val id: String?,

    @SerializedName("subid")
    private val subid: String?,

    @SerializedName("grade")
    private val grade: Int

) {
    /** The names that the city lists read: the area's code, its id and its name. */
    val adCode: String
        get() = adcode.orEmpty()

    /**
     * Reads the raw id field, so a missing id gives "" rather than null.
     */
    val areaId: String
        get() = id.orEmpty()

    val name: String
        get() = addressName.orEmpty()

    /**
     * Unlike name, this returns null when the JSON had no addressName.
     */
    fun getAddressName(): String? {
        return addressName
    }

    fun getAdcode(): String? {
        return adcode
    }

    fun getId(): String? {
        return id
    }

    fun getGrade(): Int {
        return grade
    }
}
