package app.weather.core.common.arch.base.state

// A view model that holds a page's state, under the name that CityStateStore uses.
typealias BaseStateHolder = androidx.lifecycle.ViewModel
