package com.app.weather.data.remote.api.model

/** CityInfo, under the name that its callers here import. */
typealias City = app.network.entity.weather.CityInfo
