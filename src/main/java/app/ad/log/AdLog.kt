package app.ad.log

import android.widget.ImageView
import app.weather.display.SceneRecord
import app.weather.display.WeatherDisplayWrap

/** Shows a day's weather on the home's day cards. */
object AdLog {
    fun bindIcon(view: ImageView, item: WeatherDisplayWrap) {
        view.setImageResource(SceneRecord.itemIconRes(item.weatherCode.toString()))
    }
}
