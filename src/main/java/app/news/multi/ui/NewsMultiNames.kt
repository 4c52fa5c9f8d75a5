package app.news.multi.ui

import app.main.news.impl.ui.page.multi.LoadTabClickListener
import app.main.news.impl.ui.page.multi.TabsObserver
import app.news.NewsDataSource

/** The names under which NewsMultiFragment observes its tabs and loads them. */
typealias TabStateObserver = TabsObserver
typealias CategoryClickListener = LoadTabClickListener

internal suspend fun NewsDataSource.loadTab(page: Int) = loadChannelNews(page)

/** The registry under the name that NewsMultiViewModel reads it by. */
internal val app.fragment.ComponentRegistry.Companion.current: app.fragment.ComponentRegistry
    get() = instance

// The logger's line with the argument name that NewsMultiFragment gives its message.
internal fun app.log3.Logger.Companion.info(name: String, msg: String) = info(name, msg)
