package host.status.view

// The screen that shows a status notice, under the name that WeatherRefreshCoroutine uses.
typealias StatusHost = android.content.Context
