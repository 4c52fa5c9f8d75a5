/*
 * Binds one row of the hourly weather list: onCreateHolder wraps each row view in a holder whose
 * bind copies a WeatherDisplayWrap's hour, weather name and temperature into three TextViews.
 */
package app.home.hours

import android.view.View
import android.widget.TextView
import app.ui.base.adapter.multi.binder.ItemBinder
import app.ui.base.adapter.multi.holder.PresenterView
import app.weather.display.WeatherDisplayWrap
import com.app.weather.client.main.R
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemHoursView

/** One hour of the hourly card: the hour, its weather and its temperature, on [layoutId]. */
class HourWeatherBinder(
    layoutId: Int,
    @Suppress("UNUSED_PARAMETER") splitLayoutId: Int,
    @Suppress("UNUSED_PARAMETER") hoursView: HomeItemHoursView
) : ItemBinder<WeatherDisplayWrap>(layoutId) {

    override fun onCreateHolder(itemView: View): PresenterView<WeatherDisplayWrap> =
        object : PresenterView<WeatherDisplayWrap>(itemView) {
            // Looks the three views up on each bind; nothing is cached in the holder.
            override fun bind(item: WeatherDisplayWrap) {
                itemView.findViewById<TextView>(R.id.hour_text).text = item.hour
                itemView.findViewById<TextView>(R.id.weather_name).text = item.weatherName
                // The degree sign is appended, so a temperature of 23 shows as 23°.
                itemView.findViewById<TextView>(R.id.temperature_text).text = "${item.temperature}°"
            }
        }
}
