package app.tabs.binding

/** The tab pager's binding, under the name that the main page reads its tabs and pager from. */
typealias TabPagerBindingBase = app.tabs.binding.PresenterView
