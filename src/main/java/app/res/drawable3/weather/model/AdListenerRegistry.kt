package app.res.drawable3.weather.model

import com.google.gson.annotations.SerializedName

/** One day's sunrise and sunset, each as "HH:mm". */
class AdListenerRegistry {
    @SerializedName("date")
    var date = ""

    @SerializedName("sunrise")
    var sunrise = Time()

    @SerializedName("sunset")
    var sunset = Time()

    class Time {
        @SerializedName("time")
        var time = ""
    }
}
