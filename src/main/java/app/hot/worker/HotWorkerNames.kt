package app.hot.worker

import app.hot.widget.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/** The widget's state and updater under the names that the hot-list workers use. */
internal fun HotWidgetProvider.HotWidgetCompanion.imageSpec() = getState()
internal val HotWidgetUpdater.instance get() = this
