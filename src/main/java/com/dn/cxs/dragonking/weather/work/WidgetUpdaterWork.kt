/*
 * Redraws every placed weather widget of the 4x2 and 3x1 providers and then reschedules itself.
 * startWork hands the completer to update on a background coroutine. update asks AppWidgetManager
 * for each provider's widget ids and rebuilds each widget's views with WidgetViewsBuilder. It then
 * sets the result: retry when neither size was handled, otherwise success plus a new unique
 * "upt:widget" request.
 */
package com.dn.cxs.dragonking.weather.work

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.app.base.core.common.di.ComponentHolder
import com.app.base.core.util.log.Logger
import app.weather.provider.WeatherWidgetProvider
import com.app.ui.page.home.widget.WeatherWidgetProvider3x1
import com.app.ui.page.home.widget.WidgetViewsBuilder

import com.google.common.util.concurrent.ListenableFuture

import com.toolkit.common.util.time.TimeUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

class WidgetUpdaterWork(
    appContext: Context,
    workerParams: WorkerParameters
) : ListenableWorker(appContext, workerParams) {

    private fun update(context: Context, completer: CallbackToFutureAdapter.Completer<Result>): Boolean {
        // -1 means widgets were found but updating them threw; 0 means none are placed, which
        // counts as handled.
        var count4x2 = -1
        var count3x1 = -1

        val app4x2 = AppWidgetManager.getInstance(context)
        // A failed id lookup is treated as no widgets, so it yields 0 rather than a retry.
        val widgetIds = try {
            app4x2.getAppWidgetIds(ComponentName(context, WeatherWidgetProvider::class.java))
        }
        catch (e: Exception) {
            intArrayOf()
        }
        // 4x2
        if (widgetIds.isEmpty()) {
            Logger.tag("upt:we").info("no 4x2 widget found")
            count4x2 = 0
        }
        else {
            val views = WidgetViewsBuilder()
            try {
                // An exception on any id stops the loop and leaves the count at -1; widgets
                // already updated keep their new views.
                for (id in widgetIds) {
                    app4x2.updateAppWidget(id, views.updateView(context, id))
                }
                Logger.tag("upt:we").info("update [${widgetIds.size}] 4x2 widgets")
                count4x2 = widgetIds.size
            }
            catch (e: Exception) {}
        }

        // 3x1
        val app3x1 = AppWidgetManager.getInstance(context)
        val shmaIds = try {
            app3x1.getAppWidgetIds(ComponentName(context, WeatherWidgetProvider3x1::class.java))
        }
        catch (e: Exception) {
            intArrayOf()
        }
        if (shmaIds.isEmpty()) {
            Logger.tag("upt:we").info("no 3x1 widget found")
            count3x1 = 0
        }
        else {
            val views = WidgetViewsBuilder()
            try {
                for (id in shmaIds) {
                    app3x1.updateAppWidget(id, views.updateView(context, id))
                }
                Logger.tag("upt:we").info("update [${shmaIds.size}] 3x1 widgets")
                count3x1 = shmaIds.size
            }
            catch (e: Exception) {}
        }

        // Retry happens only when both sizes failed; for example, 4x2 failing (-1) with no 3x1
        // widgets (0) still counts as success and reschedules.
        if (count4x2 < 0 && count3x1 < 0) {
            completer.set(Result.retry())
        }
        else {
            completer.set(Result.success())
            // nextDelay is passed 60 and its result is used as seconds; a result of 0 or less
            // leaves the request without an initial delay.
            val inter = TimeUtils.nextDelay(60L.toInt()).toLong()
            val application = ComponentHolder.baseAppComponent.application()
            val builder = OneTimeWorkRequestBuilder<WidgetUpdaterWork>()
            // 延迟为 0 时立即执行
            if (inter > 0L) {
                builder.setInitialDelay(inter, TimeUnit.SECONDS)
            }
            // REPLACE under "upt:widget" keeps one pending widget update, and a retry of that
            // request backs off linearly in 10 s steps.
            WorkManager.getInstance(application).enqueueUniqueWork(
                "upt:widget",
                ExistingWorkPolicy.REPLACE,
                builder
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .addTag("upt:widget")
                    .build()
            )
            Logger.tag("upt:widget").info("enqueued widget update [${inter}s]")
        }
        return false
    }

    override fun startWork(): ListenableFuture<Result> {
        Logger.tag("upt:we").info("start widget update")
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            val context = applicationContext
            // update runs on Dispatchers.Default, so startWork returns at once; the future
            // completes when update sets the completer.
            GlobalScope.launch(Dispatchers.Default) {
                update(context, completer)
            }
            "upt:we"
        }
    }
}
