package com.app.weather.data.remote.api.model

/** RealtimeWeather, under the name that its callers here import. */
typealias CurrentWeather = app.network.entity.weather.RealtimeWeather
