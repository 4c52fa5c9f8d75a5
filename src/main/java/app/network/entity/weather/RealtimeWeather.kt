/*
 * Holds current weather conditions as Gson maps them from JSON. Numeric readings default to 0f and
 * nested objects to freshly constructed instances, so keys missing from the JSON leave zeros or
 * empty objects. getSkyconDescription turns the raw sky-condition code into display text through
 * SkyconText.
 */
package app.network.entity.weather

import app.res.drawable3.weather.model.AdRewardDialogFragment
import app.res.drawable3.weather.model.GridViewImpl
import app.res.drawable3.weather.model.ImageFileStorage
import app.res.drawable3.weather.model.PresenterView
import app.res.drawable3.weather.model.SkyconText
import com.google.gson.annotations.SerializedName

class RealtimeWeather {
    @SerializedName("pressure")
    var pressure = 0f
        private set

    @SerializedName("visibility")
    var visibility = 0f
        private set

    @SerializedName("dswrf")
    private var dswrf = 0f

    @SerializedName("humidity")
    var humidity = 0f
        private set

    @SerializedName("apparent_temperature")
    private var apparentTemperature = 0f // 体感温度

    @SerializedName("cloudrate")
    private var cloudRate = 0f

    @SerializedName("temperature")
    var temperature = 0f
        private set

    @SerializedName("status")
    var status: String = ""
        private set

    /**
     * Raw sky-condition code; callers that need readable text go through getSkyconDescription.
     */
    @SerializedName("skycon")
    var skycon: String = ""
        private set

    @SerializedName("wind")
    var wind: GridViewImpl = GridViewImpl()
        private set

    @SerializedName("precipitation")
    private var precipitation: ImageFileStorage = ImageFileStorage()

    @SerializedName("air_quality")
    var airQuality: PresenterView = PresenterView()
        private set

    @SerializedName("life_index")
    var lifeIndex: AdRewardDialogFragment = AdRewardDialogFragment()
        private set

    /**
     * With no skycon key in the JSON, this passes the empty default string to SkyconText.describe.
     */
    fun getSkyconDescription(): String {
        return SkyconText.describe(skycon)
    }
}
