package app.city.viewmodel

/** The view model itself, as its observer reaches it. */
val WeatherStateViewModel.viewModel: WeatherStateViewModel
    get() = this
