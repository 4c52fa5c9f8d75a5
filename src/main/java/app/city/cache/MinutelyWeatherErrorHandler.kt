package app.city.cache

import app.util.log.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/** Logs why the minute-by-minute forecast could not be read or fetched. */
object MinutelyWeatherErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLogger.log("minutely weather failed: $error")
    }
}
