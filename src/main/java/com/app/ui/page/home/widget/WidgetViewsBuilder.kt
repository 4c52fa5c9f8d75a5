package com.app.ui.page.home.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.city.cache.CityManager
import app.city.cache.WeatherRepository
import app.weather.R
import app.weather.display.ForecastParser

/**
 * Builds a weather widget's views: the current city and its weather when they are known, else the
 * app's name; a tap opens the main page.
 */
class WidgetViewsBuilder {

    fun updateView(context: Context, appWidgetId: Int): RemoteViews? {
        val city = CityManager.currentCityRelay.value?.takeIf { it.isSuccess }?.data?.name
        val weather = WeatherRepository.realTimeWeatherCache.value?.takeIf { it.isSuccess }?.data
            ?.let { ForecastParser().parseCurrentConditions(it) }
        val intent = Intent("${context.packageName}.page.MAIN").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return RemoteViews(context.packageName, R.layout.widget_weather).apply {
            setTextViewText(R.id.widget_city, city ?: context.applicationInfo.loadLabel(context.packageManager))
            setTextViewText(R.id.widget_weather, weather?.let { "${it.temperature}° ${it.weatherName}" } ?: "")
            setOnClickPendingIntent(R.id.widget_city, pendingIntent)
        }
    }
}
