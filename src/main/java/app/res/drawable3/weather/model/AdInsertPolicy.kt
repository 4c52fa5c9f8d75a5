package app.res.drawable3.weather.model

import com.google.gson.annotations.SerializedName

/** One day's relative humidity, 0 to 1; value is the day's average. */
class AdInsertPolicy {
    @SerializedName("date")
    var date = ""

    @SerializedName("avg")
    var value: Double? = null
}
