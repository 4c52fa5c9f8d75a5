package app.res.drawable3.weather.model

import com.google.gson.annotations.SerializedName

/** One day's wind; value is the day's average. */
class DailyWind {
    @SerializedName("date")
    var date = ""

    @SerializedName("avg")
    var value: GridViewImpl? = null
}
