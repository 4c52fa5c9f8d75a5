/*
 * Home-screen widget provider that redraws each widget on update and schedules one
 * WidgetUpdaterWork run through WorkManager when the widget is first enabled. onEnabled builds a
 * one-shot request with a delay and linear backoff, then enqueues it as unique work. onUpdate asks
 * the shared WidgetViewsBuilder for each widget's RemoteViews and pushes them to AppWidgetManager.
 * onDeleted and onDisabled only call the base class.
 */
package app.weather.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.weather.common.util.log.AppLogger
import com.app.ui.page.home.widget.WidgetViewsBuilder
import com.dn.cxs.dragonking.weather.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

class WeatherWidgetProvider2 : AppWidgetProvider() {
    val viewsBuilder = WidgetViewsBuilder()
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        if (context != null) {
            val req = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
                .run {
                    val initialDelaySeconds = 60L
                    val backoffDelaySeconds = 10L
                    // With initialDelaySeconds fixed at 60, the first branch always runs and the
                    // work waits 60 s. Both branches yield the Builder, so setBackoffCriteria can
                    // chain on either result.
                    if (initialDelaySeconds > 0L) {
                        setInitialDelay(
                            initialDelaySeconds,
                            TimeUnit.SECONDS
                        )
                    } else {
                        this
                    }
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            backoffDelaySeconds * 1000L,
                            TimeUnit.MILLISECONDS
                        )
                }
                .addTag("upt:widget")
                .build()
            // REPLACE cancels any pending work with the name "upt:widget" and enqueues this
            // request in its place.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "upt:widget", ExistingWorkPolicy.REPLACE, req
            )
            AppLogger.tag("upt:widget").d("enqueued widget update [${60}s]")
        }
    }


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each widget id gets its own views, and a null result from updateView is passed through
        // unchanged.
        for (i in appWidgetIds) {
            val views: RemoteViews? = viewsBuilder.updateView(context, i)
            appWidgetManager.updateAppWidget(i, views)
        }
    }


}
