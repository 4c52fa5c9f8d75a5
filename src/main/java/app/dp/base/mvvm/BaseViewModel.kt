package app.dp.base.mvvm

// The view model that launches its loads in its own scope, under the name that the news tab's extends.
typealias BaseViewModel = app.ui.base.common.ApiViewModel
