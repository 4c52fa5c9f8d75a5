package com.app.ui.page.home.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.city.cache.CityManager
import app.city.cache.WeatherRepository
import app.data.kvlite.KvLite
import app.network.entity.weather.CityInfo
import app.network.entity.weather.RealtimeWeather
import app.weather.R
import app.weather.display.ForecastParser
import support.json.util.JsonUtil

/**
 * Builds a weather widget's views: the current city and its weather when they are known, else the
 * app's name; a tap opens the main page.
 */
class WidgetViewsBuilder {

    fun updateView(context: Context, appWidgetId: Int): RemoteViews? {
        // A new process has not read the saved city and its weather back yet: they are read from the store.
        val cityInfo = CityManager.currentCityRelay.value?.takeIf { it.isSuccess }?.data
            ?: KvLite.getKv("city:current")?.let { JsonUtil.fromJson(it, CityInfo::class.java) }
        val city = cityInfo?.name
        val weather = (WeatherRepository.realTimeWeatherCache.value?.takeIf { it.isSuccess }?.data
            ?: cityInfo?.let { KvLite.getKv("api:weather:realtime:${it.adCodeAmap}") }?.let { JsonUtil.fromJson(it, RealtimeWeather::class.java) })
            ?.let { ForecastParser().parseCurrentConditions(it) }
        val intent = Intent("${context.packageName}.page.MAIN").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return RemoteViews(context.packageName, R.layout.widget_weather).apply {
            setTextViewText(R.id.widget_city, city ?: context.applicationInfo.loadLabel(context.packageManager))
            setTextViewText(R.id.widget_weather, weather?.let { "${it.temperature}° ${it.weatherName}" } ?: "")
            setOnClickPendingIntent(R.id.rootView, pendingIntent)
        }
    }
}
