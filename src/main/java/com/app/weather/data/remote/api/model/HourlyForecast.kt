package com.app.weather.data.remote.api.model

/** ForecastTimeline, under the name that its callers here import. */
typealias HourlyForecast = app.network.entity.weather.ForecastTimeline
