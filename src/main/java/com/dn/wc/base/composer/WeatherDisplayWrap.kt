package com.dn.wc.base.composer

/** WeatherDisplayWrap, under the name that its callers here import. */
typealias WeatherDisplayWrap = app.weather.display.WeatherDisplayWrap
