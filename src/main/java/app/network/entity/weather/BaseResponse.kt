/*
 * Gives the generic Gson envelope for the weather replies: a status, a server time and a result of
 * type T. Subclasses such as HourlyResponse fix T to their own payload type. The other header
 * fields are parsed into private fields that have no accessor here, and a missing key keeps its
 * initial value.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

open class BaseResponse<T> {

    @SerializedName("status")
    var status = ""
        private set

    @SerializedName("api_version")
    private var apiVersion = ""

    @SerializedName("api_status")
    private var apiStatus = ""

    @SerializedName("lang")
    private var lang = ""

    @SerializedName("unit")
    private var unit = ""

    @SerializedName("tzshift")
    private var timezoneShift = 0

    @SerializedName("timezone")
    private var timezone = ""

    @SerializedName("server_time")
    var serverTime = 0L
        private set

    @SerializedName("location")
    private var location = floatArrayOf(0f, 0f)

    @SerializedName("result")
    var result: T? = null
        private set

}
