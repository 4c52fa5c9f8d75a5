package app.base.viewmodel

// The app's base view model, under the name that the search page's view model extends.
typealias BaseViewModel = app.base.BaseViewModel
