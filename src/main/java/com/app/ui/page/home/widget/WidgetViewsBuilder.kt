package com.app.ui.page.home.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.weather.R

/**
 * Builds a weather widget's views: the app's name, opening the main page on a tap.
 */
class WidgetViewsBuilder {

    fun updateView(context: Context, appWidgetId: Int): RemoteViews? {
        val intent = Intent("${context.packageName}.page.MAIN").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return RemoteViews(context.packageName, R.layout.widget_weather).apply {
            setTextViewText(R.id.widget_city, context.applicationInfo.loadLabel(context.packageManager))
            setOnClickPendingIntent(R.id.widget_city, pendingIntent)
        }
    }
}
