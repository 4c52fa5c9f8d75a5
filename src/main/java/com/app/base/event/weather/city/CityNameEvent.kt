package com.app.base.event.weather.city

/** Posted on the EventBus when a located city's name is known. */
data class CityNameEvent(val name: String)
