package com.dn.wc.base.network.entity.city

/** ResultPopularSearchEntity, under the name that its callers here import. */
typealias ResultPopularSearchEntity = app.weather.model.result.ResultPopularSearchEntity
