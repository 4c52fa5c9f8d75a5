package lib.kits.common.ui.tabs

/** The first commit's observer that reloads the main page's tabs, under the name that MainActivity gives it. */
typealias TabsRefresher<T> = newtab.tabs.TabsChangeObserver<T>
