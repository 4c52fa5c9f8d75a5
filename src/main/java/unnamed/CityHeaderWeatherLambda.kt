/*
 * Acts as a one-argument callback that receives a cached KvEntity and updates a city header view
 * holder, with caseIndex choosing which JSON model the entry's text is parsed into. Case 0 reveals
 * the temperature and icon views but sets no text. Case 1 sets the text but never changes
 * visibility, so the two instances complement each other.
 */
package unnamed

import android.view.View
import app.data.kvlite.KvEntity
import app.databinding2.CityBinding
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.RealtimeWeather
import app.util.json.JsonConverter
import app.weather.city.adapter.item.CityHeaderViewBinder
import app.weather.display.CalendarFormatter
import app.weather.display.SceneRecord
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Fills the city header from a cached entry: case 0 shows the realtime weather icon,
 * case 1 the forecast temperature range.
 */
class CityHeaderWeatherLambda(
    @JvmField val caseIndex: Int,
    @JvmField val binding: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * An empty key, a null or empty text, or a failed parse ends the call with the views
     * unchanged.
     */
    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> {
                // A null or non-KvEntity argument makes this cast throw before any guard runs.
                val cached = p as KvEntity
                if (cached.key.isNotEmpty()) {
                    val text = cached.text
                    if (!text.isNullOrEmpty()) {
                        val realTime = JsonConverter.fromJson(text, RealtimeWeather::class.java)
                        if (realTime != null) {
                            // The holder's binding is cast only after parsing succeeds, so a
                            // mismatched holder throws here rather than on an empty cache.
                            val cityBinding =
                                (binding as CityHeaderViewBinder.CityHeaderViewHolder).binding as CityBinding
                            cityBinding.temperature.visibility = View.VISIBLE
                            cityBinding.weatherIcon.visibility = View.VISIBLE
                            cityBinding.weatherIcon.setImageResource(SceneRecord.headerIconRes(realTime.skycon))
                        }
                    }
                }
            }

            1 -> {
                val cached = p as KvEntity
                if (cached.key.isNotEmpty()) {
                    val text = cached.text
                    if (!text.isNullOrEmpty()) {
                        val forecastTimeline = JsonConverter.fromJson(text, ForecastTimeline::class.java)
                        if (forecastTimeline != null) {
                            // Every temperature entry needs a non-null value, or the !! throws; each is
                            // rounded as the hourly list (ForecastParser) shows it.
                            val display = forecastTimeline.temperatures
                                ?.map { it.value!!.roundToInt() }
                                ?.let(CalendarFormatter.SceneRecord::temperatureRange)
                            val cityBinding =
                                (binding as CityHeaderViewBinder.CityHeaderViewHolder).binding as CityBinding
                            // Readings 11.6 and 19.5 round to 12 and 20; if temperatureRange
                            // returns that pair, the text reads 12~20°, and a null display keeps
                            // the old text.
                            if (display != null) cityBinding.temperature.text = "${display.first}~${display.second}°"
                        }
                    }
                }
            }

            else -> throw NullPointerException()
        }
    }
}
