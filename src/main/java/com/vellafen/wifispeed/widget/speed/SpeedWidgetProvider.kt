package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.netmonitor.util.TrafficMonitor
import app.widget2.SpeedWidgetScheduler
import app.widget2.SpeedWidgetViews

/** The network speed widget: its updates run while at least one is on the home screen. */
class SpeedWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SpeedWidgetScheduler.enabled = true
        SpeedWidgetScheduler.enqueueUpdate(context, 0L)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        SpeedWidgetScheduler.enabled = false
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // A new process forgets the flag while widgets stand: their update starts the updater again.
        if (!SpeedWidgetScheduler.enabled) onEnabled(context)
        val views = SpeedWidgetViews.buildWidgetViews(context, TrafficMonitor.sampleSpeed()) ?: return
        for (appWidgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
