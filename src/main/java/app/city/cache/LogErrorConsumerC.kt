/*
 * Takes an error item as a Throwable and passes "error", null and WeatherRepository's hourly relay
 * to TextHelpers.publishPair.
 */
package app.city.cache

import app.util.text.TextHelpers
import io.reactivex.rxjava3.functions.Consumer

class LogErrorConsumerC<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        TextHelpers.publishPair(
            "error",
            null,
            WeatherRepository.hourlyRelay
        )
    }
}
