package app.res.drawable3.weather.model

/** The air quality of each hour; the app reads none of its fields. */
class WeakHandler
