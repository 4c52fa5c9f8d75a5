package app.data.weather

/** What the weather cache hands its observers. */
sealed class WeatherCacheState {

    /** One answer, read from the cache or fetched. */
    class WeatherCacheEntry(val value: Any?) : WeatherCacheState()
}
