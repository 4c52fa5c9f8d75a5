package app.city.viewmodel

// The view model that SelectedCityObserver serves, under the name that it uses.
typealias JunkDetailHost = WeatherStateViewModel

/** The view model itself, as its observer reaches it. */
val JunkDetailHost.viewModel: WeatherStateViewModel
    get() = this
