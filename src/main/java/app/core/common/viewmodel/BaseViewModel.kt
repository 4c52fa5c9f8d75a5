package app.core.common.viewmodel

// The view model base (androidx ViewModel) under the name that the ad web view model extends.
typealias BaseViewModel = androidx.lifecycle.ViewModel
