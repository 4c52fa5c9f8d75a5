package app.res.drawable3.weather.model

import com.google.gson.annotations.SerializedName

/** The air quality of each day. */
class CountdownDialogBinding {
    @SerializedName("aqi")
    private var aqi: List<Level>? = null

    fun levels(): List<Level>? = aqi

    /** One day's air quality index; value is the day's average. */
    class Level {
        @SerializedName("date")
        var date = ""

        @SerializedName("avg")
        private var avg: PresenterView.Aqi? = null

        fun value(): PresenterView.Aqi? = avg
    }
}
