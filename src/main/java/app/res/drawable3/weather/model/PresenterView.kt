package app.res.drawable3.weather.model

import com.google.gson.annotations.SerializedName

/** The current air quality. */
class PresenterView {
    @SerializedName("aqi")
    var aqi: Aqi? = null

    /** An air quality index, by China's standard and by the US one. */
    class Aqi {
        @SerializedName("chn")
        var chn = 0.0

        @SerializedName("usa")
        var usa = 0.0

        fun numberValue(): Double = chn
    }
}
