/*
 * A Gson-filled day record; max and min stay null when the server omits them.
 */
package app.res.drawable3.weather.model

import com.google.gson.annotations.SerializedName

/** One day's temperatures in °C. */
class DailyTemperature {
    @SerializedName("date")
    var date = ""

    @SerializedName("max")
    var max: Double? = null

    @SerializedName("min")
    var min: Double? = null
}
