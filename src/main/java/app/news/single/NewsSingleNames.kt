package app.news.single

import app.main.news.impl.ui.page.single.LoadMoreObserver
import app.main.news.impl.ui.page.single.LoadNewsClickListener
import app.main.news.impl.ui.page.single.RefreshListener as PageRefreshListener
import app.main.news.impl.ui.page.single.RefreshResultObserver
import app.main.news.impl.ui.page.single.RetryNewsCallback

/** The names under which NewsSingleFragment observes its loads and wires its list. */
typealias AdListenerRegistry = RefreshResultObserver
typealias PresenterView = LoadMoreObserver
typealias GridView = RetryNewsCallback
typealias AdListener = LoadNewsClickListener
typealias RefreshListener = PageRefreshListener

internal val NewsSingleViewModel.refreshResults get() = refreshResult
internal val NewsSingleViewModel.loadMoreResults get() = loadMoreResult
internal fun NewsSingleViewModel.lookupCache(key: String) = getBindParams(key)
