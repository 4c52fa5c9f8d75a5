package com.app.city.core.data.local.entity

/** CityInfo, under the name that its callers here import. */
typealias City = app.network.entity.weather.CityInfo
