package app.weather.model2

/** A point as longitude and latitude in degrees. */
data class LatLon(var longitude: Double, var latitude: Double)
