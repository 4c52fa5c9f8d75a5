/*
 * Drives the hot-news home-screen widget. Its lifecycle callbacks schedule or cancel the
 * background workers, a custom broadcast puts the shared state into loading and requests fresh
 * data, and onUpdate rebuilds each widget's layout. The companion holds one ImageSpec.
 * HotListService's factories read version and items from it, and setKeyword writes its title.
 * Enabling starts HotNewsWorker and HotTimeWorker, and disabling cancels both, so the workers run
 * only while at least one widget exists.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.lib.base.common.log.log
import app.lib.base.common.types.LogLevel
import app.hot.widget.HotWidgetUpdater
import app.hot.worker.instance
import news.appwidget.hot.view.HotWidgetView
import app.hot.worker.HotNewsWorker
import app.hot.worker.HotTimeWorker
import app.image.source.config.ImageSpec
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class HotWidgetProvider : AppWidgetProvider() {

    companion object HotWidgetCompanion {

        /**
         * Process-wide holder shared by every receiver instance and the list factory. The
         * AtomicReference keeps reads and the swap in getState visible across threads.
         */
        private val stateRef = AtomicReference(
            ImageSpec()
        )

        /**
         * Returns the current spec, creating and storing a fresh one if the reference is empty, so
         * callers never get null.
         */
        internal fun getState(): ImageSpec {
            var state = stateRef.get()
            if (state == null) {
                state = ImageSpec()
                stateRef.set(state)
            }
            return state
        }

        internal fun setKeyword(keyword: String?) {
            // A null keyword is stored as an empty title.
            getState().title = keyword ?: ""
        }

        // The news page's name for setKeyword.
        internal fun refresh(keyword: String?) = setKeyword(keyword)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )
        LogLevel.INFO.log(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 185),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 168)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogLevel.INFO.log(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 50),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 180)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogLevel.INFO.log(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 133),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 233)
        )

        // Runs once the last widget instance is removed, so both workers are cancelled together.
        ProxyWorker.cancelWork(HotNewsWorker::class.java)
        ProxyWorker.cancelWork(HotTimeWorker::class.java)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogLevel.INFO.log(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 86),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 249)
        )

        // The news fetch starts after a five-second delay, while the time worker starts
        // immediately.
        ProxyWorker.scheduleWork(
            HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5)
        )
        ProxyWorker.scheduleWork(
            HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0)
        )
    }

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // Calling super first lets AppWidgetProvider dispatch the standard broadcasts to onUpdate,
        // onEnabled and the other callbacks before the custom action is checked.
        super.onReceive(
            context,
            intent
        )
        // A broadcast without a context, intent or action is ignored once super has run.
        context ?: return
        intent ?: return
        val action = intent.action ?: return
        LogLevel.INFO.log(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 2),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 177) + action
        )

        if (action == OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 245)) {
            // Show the loading state while the list is still empty
            if (getState().items.isNullOrEmpty()) {
                // The list factory maps version 1 to its first placeholder text, so empty rows
                // show that text once the views refresh.
                getState().version = 1
                HotWidgetUpdater.instance.run {
                    update()
                    notifyHotListChanged()
                }
            }

            // A fetch is requested on every such broadcast, with no delay, whether or not the list
            // already had items.
            ProxyWorker.scheduleWork(
                HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0)
            )
        }
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(
            context,
            oldWidgetIds,
            newWidgetIds
        )
        LogLevel.INFO.log(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 219),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 196)
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(
            context,
            appWidgetManager,
            appWidgetIds
        )
        LogLevel.INFO.log(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 100),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 247)
        )

        // Null arguments end the update after logging, and nothing is pushed.
        context ?: return
        appWidgetManager ?: return
        appWidgetIds ?: return

        // Each widget id gets its own freshly built HotWidgetView, so no RemoteViews object is
        // shared between widgets.
        appWidgetIds.forEach {
            val widgetView = HotWidgetView()
            widgetView.update()
            appWidgetManager.updateAppWidget(
                it,
                widgetView
            )
        }
    }
}
