package app.clean.base.ui.mvvm

// The screens' event view model under the name that these callers use.
typealias BaseViewModel = app.ui.base.binding.EventViewModel
