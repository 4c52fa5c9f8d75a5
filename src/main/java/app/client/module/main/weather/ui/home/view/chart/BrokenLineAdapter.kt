package app.client.module.main.weather.ui.home.view.chart

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.client.module.main.weather.R
import app.weather.display.WeatherDisplayWrap2

/**
 * The columns of the 15-day chart: each day's label, day and night weather, and its high and low,
 * each set as high in its column as the temperature is within the limits of its line.
 */
class BrokenLineAdapter(private val activity: Activity, private val layoutId: Int) :
    RecyclerView.Adapter<BrokenLineAdapter.Holder>() {

    var maxHigh = 0
    var minHigh = 0
    var maxLow = 0
    var minLow = 0

    var dataList: MutableList<WeatherDisplayWrap2> = ArrayList()

    /** The column shown as selected, or -1. */
    var selectedPosition = -1

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val day: TextView = view.findViewById(R.id.day_text)
        val weather: TextView = view.findViewById(R.id.weather_name)
        val high: TextView = view.findViewById(R.id.temperature_high)
        val low: TextView = view.findViewById(R.id.temperature_low)
        val nightWeather: TextView = view.findViewById(R.id.weather_name_night)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(activity).inflate(layoutId, parent, false))

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        holder.day.text = item.getDayLabel()
        holder.weather.text = item.weatherName
        holder.nightWeather.text = item.weatherNameNight
        holder.high.text = "${item.tempHighLv}°"
        holder.low.text = "${item.tempLowLv}°"
        val step = activity.resources.displayMetrics.density * 40
        holder.high.translationY = offset(item.tempHighLv, minHigh, maxHigh) * step
        holder.low.translationY = offset(item.tempLowLv, minLow, maxLow) * step
        holder.itemView.isSelected = position == selectedPosition
    }

    /** 0 at the line's highest temperature, 1 at its lowest. */
    private fun offset(value: Int, min: Int, max: Int): Float =
        if (max <= min) 0f else (max - value.coerceIn(min, max)).toFloat() / (max - min)
}
