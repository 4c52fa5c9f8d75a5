/*
 * Each call builds a new day adapter that uses the split day-item layout.
 */
package app.home.hours

import com.app.weather.client.main.R
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemDaysView

object DaysAdapterFactory : () -> Any {
    override fun invoke(): Any {
        return HomeItemDaysView.DayAdapter(R.layout.mrhtq_item_weather_day_split)
    }

}
