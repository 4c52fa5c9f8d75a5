/*
 * Each call builds a fresh MultiTypeAdapter that renders WeatherDisplayWrap items through an
 * HourWeatherBinder, which gets the split hour layout for both layout arguments plus the owning
 * hours view.
 */
package app.home.hours

import app.weather.display.WeatherDisplayWrap
import com.app.weather.client.main.R
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemHoursView
import com.drakeet.multitype.MultiTypeAdapter

class HoursAdapterFactory(private val hoursView: HomeItemHoursView) : () -> Any {
    override fun invoke(): Any {
        val adapter = MultiTypeAdapter()
        val split = R.layout.mrhtq_item_weather_hour_split
        val binder = HourWeatherBinder(split, split, hoursView)
        adapter.register(WeatherDisplayWrap::class.java, binder)
        return adapter
    }
}
