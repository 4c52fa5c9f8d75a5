/*
 * Holds one daily forecast block as Gson maps it from JSON, each field bound to its key by
 * @SerializedName. Per-day series arrive as lists of date-stamped entries, while air quality and
 * life index arrive as single nested objects. Setters are private, so outside code can only read;
 * Gson writes the fields directly by reflection, bypassing those setters.
 */
package app.network.entity.weather

import app.res.drawable3.weather.model.AdInsertPolicy
import app.res.drawable3.weather.model.AdListenerRegistry
import app.res.drawable3.weather.model.CountdownDialogBinding
import app.res.drawable3.weather.model.DailyLifeIndex
import app.res.drawable3.weather.model.DailyTemperature
import app.res.drawable3.weather.model.DailyWind
import com.google.gson.annotations.SerializedName

class DailyForecast {
    /**
     * Three sky-condition series share the DateValue<String?> shape: the whole day here, and the
     * 08h–20h and 20h–32h windows further down.
     */
    @SerializedName("skycon")
    var skycons: List<DateValue<String?>?>? = null
        private set

    @SerializedName("visibility")
    private var visibilities: List<Any?>? = null

    @SerializedName("humidity")
    var humidities: List<AdInsertPolicy?>? = null
        private set

    @SerializedName("cloudrate")
    private var cloudrates: List<Any?>? = null

    @SerializedName("air_quality")
    var airQuality: CountdownDialogBinding? = null
        private set

    @SerializedName("precipitation")
    private var precipitations: List<Any?>? = null

    @SerializedName("dswrf")
    private var dswrfs: List<Any?>? = null

    @SerializedName("temperature")
    var temperatures: List<DailyTemperature?>? = null
        private set

    @SerializedName("skycon_20h_32h")
    var skycon20h32h: List<DateValue<String?>?>? = null
        private set

    @SerializedName("wind")
    var winds: List<DailyWind?>? = null
        private set

    @SerializedName("life_index")
    var lifeIndex: DailyLifeIndex? = null
        private set

    @SerializedName("skycon_08h_20h")
    var skycon08h20h: List<DateValue<String?>?>? = null
        private set

    @SerializedName("pressure")
    private var pressures: List<Any?>? = null

    @SerializedName("astro")
    var astros: List<AdListenerRegistry?>? = null
        private set

    @SerializedName("status")
    var status: String = ""
        private set
}
