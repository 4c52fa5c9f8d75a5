package com.dn.cxs.dragonking.weather.ui.city.entity

/** HotCityEntity, under the name that its callers here import. */
typealias HotCityEntity = app.weather.model.HotCityEntity
