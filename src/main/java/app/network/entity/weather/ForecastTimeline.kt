/*
 * Holds a timestamped forecast series as Gson maps it from JSON. Most quantities are lists of
 * ValueEntry, each pairing a datetime string with a Float or String value, while wind and air
 * quality use their own types. Fields with private setters are readable from outside. serverTime
 * is the one field that callers can also set, through setServerTime, after parsing.
 */
package app.network.entity.weather

import app.res.drawable3.weather.model.HourlyWind
import app.res.drawable3.weather.model.WeakHandler
import com.google.gson.annotations.SerializedName

class ForecastTimeline {
    @SerializedName("precipitation")
    private var precipitations: List<ValueEntry<Float>>? = null

    @SerializedName("dswrf")
    private var dswrfs: List<ValueEntry<Float>>? = null

    @SerializedName("cloudrate")
    private var cloudrates: List<ValueEntry<Float>>? = null

    @SerializedName("skycon")
    var skycons: List<ValueEntry<String>>? = null
        private set

    @SerializedName("pressure")
    private var pressures: List<ValueEntry<Float>>? = null

    @SerializedName("wind")
    var winds: List<HourlyWind>? = null
        private set

    @SerializedName("temperature")
    var temperatures: List<ValueEntry<Float>>? = null
        private set

    @SerializedName("humidity")
    private var humidities: List<ValueEntry<Float>>? = null

    @SerializedName("air_quality")
    private var airQuality: WeakHandler? = null

    @SerializedName("visibility")
    private var visibilities: List<ValueEntry<Float>>? = null

    /**
     * Defaults to 0 until the JSON carries serverTime or setServerTime is called, and a later call
     * replaces any parsed value.
     */
    @SerializedName("serverTime")
    private var serverTime: Long = 0

    @SerializedName("status")
    var status: String = ""
        private set

    @SerializedName("description")
    var description: String = ""
        private set

    fun setServerTime(serverTime: Long) {
        this.serverTime = serverTime
    }
}
