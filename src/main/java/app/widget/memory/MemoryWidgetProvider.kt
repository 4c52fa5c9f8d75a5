/*
 * Home-screen widget provider that shows memory usage. Enabling the first widget turns on
 * WidgetUpdateScheduler and queues an immediate update job, and disabling the last one turns the
 * flag off. onUpdate reads ProcessUtils.memoryUsage and pushes RemoteViews built by
 * WidgetViewBuilder to each widget id, while every callback also logs through LogUtil.
 */
package app.widget.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.debug.EventDispatcher
import app.crash.report.ProcessUtils
import app.appcontext.getAppContext
import app.util.LogUtil

class MemoryWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtil.log(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 37),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 249)
        )
        EventDispatcher.onError(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 52))
        // 启动定时更新
        WidgetUpdateScheduler.enabled = true
        // The flag must be set before this call, since scheduleUpdate returns at once while
        // enabled is false. A delay of 0 skips setInitialDelay, so the job runs as soon as
        // WorkManager allows, and a null context falls back to getAppContext().
        WidgetUpdateScheduler.scheduleUpdate(context ?: getAppContext(), 0L)
    }

    /**
     * Clearing the flag here only makes later scheduleUpdate calls return early; it does not
     * cancel a job that is already enqueued.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        LogUtil.log(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 137),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 105)
        )
        // 停止定时更新
        WidgetUpdateScheduler.enabled = false
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtil.log(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 124),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 113)
        )
        // 更新每个Widget实例
        if (appWidgetManager != null && appWidgetIds != null) {
            // Each id gets freshly built RemoteViews, with memoryUsage read again on every pass;
            // when the manager or the id array is null, nothing is updated.
            for (appWidgetId in appWidgetIds) {
                // 构建RemoteViews
                val views = WidgetViewBuilder.buildRemoteViews(
                    context ?: getAppContext(),
                    ProcessUtils.memoryUsage
                )
                // 更新Widget
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtil.log(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 62),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 216)
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        // AppWidgetProvider.onReceive dispatches widget broadcasts to the callbacks above, so this
        // log is written after they return.
        super.onReceive(context, intent)
        LogUtil.log(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 150),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 253)
        )
    }

    companion object {
        init {
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 86)
        }
    }
}
