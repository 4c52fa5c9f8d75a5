package app.network.entity.weather

/** A weather answer as the cache hands it on to its observers; its callers read no field of it. */
class WeatherResult
