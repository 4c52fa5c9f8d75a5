package app.weather.ui.main.city.page.adapter.item

// A row of the hot-city grid, under the name that the select-city model uses.
typealias CurrentWeatherItem = app.weather.model.HotCityEntity
