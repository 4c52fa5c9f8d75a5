/*
 * A WorkManager worker that reads current memory usage as a percentage and redraws every placed
 * instance of the memory home-screen widget with it. It then schedules its own next run, which
 * keeps the refresh going. Below API level O the widget step is skipped, but rescheduling still
 * runs. Exceptions thrown while listing or updating widgets are printed and swallowed, so they
 * don't stop the reschedule.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.crash.report.ProcessUtils as MemoryInfo
import app.widget.memory.MemoryWidgetProvider
import app.widget.memory.WidgetUpdateScheduler
import app.widget.memory.WidgetViewBuilder
import codec.strings.StringDecoder

class MemoryWidgetUpdaterWork(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        // Runs once when the class is loaded; the decoded value is discarded.
        init {
            StringDecoder.decode(byteArrayOf(), 209)
        }
    }

    override fun doWork(): Result {
        val appContext = applicationContext
        // The percentage is read once, before the version check, and the same value is shared by
        // every widget updated in this run.
        val usedPercent = MemoryInfo.getMemoryUsagePercent()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager: AppWidgetManager = appContext.getSystemService(AppWidgetManager::class.java)!!
            val thisWidget = ComponentName(appContext, MemoryWidgetProvider::class.java)

            try {
                val ids: IntArray? = appWidgetManager.getAppWidgetIds(thisWidget)
                if (ids != null) {
                    // A new RemoteViews is built for each widget id, so no two widgets share one
                    // views instance.
                    for (appWidgetId in ids) {
                        val views = WidgetViewBuilder.buildRemoteViews(appContext, usedPercent)
                        appWidgetManager.updateAppWidget(appWidgetId, views)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reschedule next update
        WidgetUpdateScheduler.scheduleUpdate(appContext, 5L)

        // Success is returned whether or not any widget was updated.
        return Result.success()
    }
}
