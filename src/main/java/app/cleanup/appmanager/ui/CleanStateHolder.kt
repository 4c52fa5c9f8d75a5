package app.cleanup.appmanager.ui

// The install-time page's search filter (SearchFilterObserver) under the name that the page uses.
typealias CleanStateHolder = SearchFilterObserver<Any?>
