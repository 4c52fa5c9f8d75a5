package app.ui.base.binding.viewmodel

/** BaseViewModel, under the name that its callers here import. */
typealias BindingViewModel = app.ui.base.binding.BaseViewModel
