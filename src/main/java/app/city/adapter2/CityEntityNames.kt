package app.city.adapter2

import app.weather.model.result.ResultPopularCitiesEntity
import app.weather.model.result.ResultPopularSearchEntity

// The city entities' fields under the names that the city lists read them by.
internal val ResultPopularCitiesEntity.addressName: String
    get() = getAddressName().orEmpty()

internal val ResultPopularCitiesEntity.grade: Int
    get() = getGrade()

internal val ResultPopularSearchEntity.areaName: String
    get() = getAreaName().orEmpty()

internal val ResultPopularSearchEntity.adCode: String
    get() = getAdcode().orEmpty()
