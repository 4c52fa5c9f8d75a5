/*
 * Gson-mapped point of interest where only name is typed as String. Every other field is Any?,
 * holding whatever Gson produced, such as a string, Double, map or list, so callers must cast.
 */
package app.network.entity.geo

import com.google.gson.annotations.SerializedName

data class Poi(
    @SerializedName("address")
    val address: Any?,
    @SerializedName("businessarea")
    val businessarea: Any?,
    @SerializedName("direction")
    val direction: Any?,
    @SerializedName("distance")
    val distance: Any?,
    @SerializedName("id")
    val id: Any?,
    @SerializedName("location")
    val location: Any?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("poiweight")
    val poiweight: Any?,
    @SerializedName("tel")
    val tel: Any?,
    @SerializedName("type")
    val type: Any?
)
