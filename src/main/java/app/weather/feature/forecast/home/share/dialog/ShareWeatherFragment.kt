package app.weather.feature.forecast.home.share.dialog

/** ShareWeatherFragment, under the name that its callers here import. */
typealias ShareWeatherFragment = app.share.ShareWeatherFragment
