/*
 * Manages the home-screen weather widget. When the first widget is enabled, it queues one unique
 * WidgetUpdaterWork run 60 seconds later, with linear retry backoff starting at 10 seconds. Each
 * update sets null RemoteViews on every given widget id, while disable and delete only defer to
 * the base class.
 */
package app.weather.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.common.log.AppLogger
import com.dn.cxs.dragonking.weather.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

/***
 * widget组件管理
 */
class WeatherWidgetProvider : AppWidgetProvider() {
    /**
     * Each provider instance constructs a ServiceInit, which creates a WeatherNotification.
     */
    val serviceInit = ServiceInit()
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        context?.let {context->
            val cb = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
            val initialDelay =  60L

            // This is always true for the fixed 60; a zero delay would start the work at once.
            if (initialDelay > 0) {
                cb.setInitialDelay(initialDelay, TimeUnit.SECONDS)
            }

            cb.setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            cb.addTag("upt:widget")
            val request = cb.build()


            // REPLACE cancels any queued "upt:widget" request, so repeated enables leave only one
            // run pending.
            WorkManager.getInstance(context).enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, request)
            AppLogger.tag("upt:widget").log("enqueued widget update [${initialDelay}s]")
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)

    }
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId,null);
        }
    }

}
