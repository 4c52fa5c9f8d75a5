package com.dn.wc.base.network.entity.city

/** ResultPopularCitiesEntity, under the name that its callers here import. */
typealias ResultPopularCitiesEntity = app.weather.model.result.ResultPopularCitiesEntity
