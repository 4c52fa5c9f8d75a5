package app.main.base.ui

// The activity base under the name that HotNewsActivity imports.
typealias BaseActivity = app.ui.base.common.PresenterView
