package com.app.ui.page.home.widget

/** WeatherWidgetProvider2, under the name that its callers here import. */
typealias WeatherWidgetProvider3x1 = app.weather.provider.WeatherWidgetProvider2
