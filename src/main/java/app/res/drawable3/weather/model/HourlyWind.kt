package app.res.drawable3.weather.model

import com.google.gson.annotations.SerializedName

/** The wind at one hour: speed in km/h and direction in degrees clockwise from north. */
class HourlyWind {
    @SerializedName("datetime")
    var datetime = ""

    @SerializedName("speed")
    var speed = 0.0

    @SerializedName("direction")
    var direction = 0.0
}
