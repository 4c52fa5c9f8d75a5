/*
 * Maps a Gson-parsed precipitation forecast made of a description, a status, float lists for
 * precipitation, two-hour precipitation and probability, and a datasource string. Only two values
 * are readable: description, and status through getDatasourceStatus, which returns status rather
 * than the datasource field.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

class PrecipitationForecast {

    /**
     * 预报中的降水说明
     */
    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("status")
    private var status: String = ""

    @SerializedName("precipitation")
    private var precipitation: List<Float>? = null

    @SerializedName("precipitation_2h")
    private var precipitation2h: List<Float>? = null

    /**
     * 雨情概率
     */
    @SerializedName("probability")
    private var probability: List<Float>? = null

    /**
     * 来源
     */
    @SerializedName("datasource")
    private var datasource: String? = ""

    fun getDatasourceStatus(): String {
        return status
    }
}
