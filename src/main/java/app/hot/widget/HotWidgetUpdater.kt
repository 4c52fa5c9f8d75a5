/*
 * Refreshes the hot-list home-screen widgets by looking up, through AppWidgetManager, the widget
 * ids registered for HotWidgetProvider. update builds and pushes a fresh HotWidgetView for each
 * id, notifyHotListChanged asks the collection shown in R.id.hot_list to reload, and
 * hasActiveWidgets only reports whether any id exists. Every method returns false below API 26,
 * and update and notifyHotListChanged also return false when their work throws, so callers get a
 * success flag instead of an exception.
 */
package app.hot.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.storage3.AppContextHolder
import app.core.impl.news.R
import news.appwidget.hot.view.HotWidgetView
import app.util.text.codec.impl.StringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

object HotWidgetUpdater {
    init {
        StringDecoder.decode(byteArrayOf(), 28)
    }

    /**
     * 通知热榜列表数据已变化，触发刷新
     */
    fun notifyHotListChanged(): Boolean {
        // Below Android O (API 26) nothing is attempted and false is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val appWidgetManager: AppWidgetManager = getAppWidgetManager(AppContextHolder.getContext())
                // Ids come from the app-wide context, not a caller's; a null array is skipped by
                // the safe call, so the result stays true even with no widget placed.
                appWidgetManager.getAppWidgetIds(ComponentName(AppContextHolder.getContext(), HotWidgetProvider::class.java))
                    ?. forEach { appWidgetId ->
                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.hot_list)
                    }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    /**
     * 判断是否有组件
     */
    fun hasActiveWidgets(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Looked up before the try block, so only the id query below falls under the catch.
            val appWidgetManager: AppWidgetManager = getAppWidgetManager(context)
            try {
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(context, HotWidgetProvider::class.java)
                )
                // True only for a non-null, non-empty id array: one placed widget gives true, none
                // gives false.
                appWidgetIds != null && appWidgetIds.isNotEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    fun update(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val appWidgetManager: AppWidgetManager = getAppWidgetManager(AppContextHolder.getContext())
                appWidgetManager.getAppWidgetIds(ComponentName(AppContextHolder.getContext(), HotWidgetProvider::class.java))
                    ?. forEach { appWidgetId ->
                        // 更新所有打开的 Widget 实例
                        val widgetView = HotWidgetView()
                        // The view is filled before it is handed to the manager, and each id gets
                        // its own new view.
                        widgetView.update()
                        appWidgetManager.updateAppWidget(appWidgetId, widgetView)
                    }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    /**
     * 获取 AppWidgetManager
     */
    fun getAppWidgetManager(context: Context): AppWidgetManager {
        // The non-null assertion makes a missing service throw NullPointerException instead of
        // returning null.
        return context.getSystemService(AppWidgetManager::class.java)!!
    }
}
