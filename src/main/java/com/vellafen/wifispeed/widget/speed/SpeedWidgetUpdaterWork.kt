package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.netmonitor.util.TrafficMonitor
import app.widget2.SpeedWidgetScheduler
import app.widget2.SpeedWidgetViews

/** Shows the current download rate on every speed widget, then queues the next update. */
class SpeedWidgetUpdaterWork(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val appContext = applicationContext
        val manager = AppWidgetManager.getInstance(appContext)
        val ids = manager.getAppWidgetIds(ComponentName(appContext, SpeedWidgetProvider::class.java))
        // A new process forgets the flag while widgets stand: their updater keeps itself going.
        if (ids.isNotEmpty()) SpeedWidgetScheduler.enabled = true
        val views = SpeedWidgetViews.buildWidgetViews(appContext, TrafficMonitor.sampleSpeed())
        if (views != null) {
            for (appWidgetId in ids) {
                manager.updateAppWidget(appWidgetId, views)
            }
        }
        SpeedWidgetScheduler.enqueueUpdate(appContext, 5L)
        return Result.success()
    }
}
