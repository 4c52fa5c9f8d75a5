package app.hot.worker

import app.hot.widget.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/** The widget's state and updater under the names that the hot-list workers (and, for the updater, the widget provider) use. */
internal fun HotWidgetProvider.HotWidgetCompanion.imageSpec() = getState()
val HotWidgetUpdater.instance get() = this
