package news.appwidget.hot.view

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

// The hot-list state under the names that HotWidgetView reads it by; each hands on.
internal val HotWidgetProvider.HotWidgetCompanion.HOT get() = this
internal fun HotWidgetProvider.HotWidgetCompanion.currentHot() = getState()
