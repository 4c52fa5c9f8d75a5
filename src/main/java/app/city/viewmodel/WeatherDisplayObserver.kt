package app.city.viewmodel

// The observer that rebuilds the shown current weather, under the name that WeatherStateViewModel uses.
typealias WeatherDisplayObserver = SelectedCityObserver
