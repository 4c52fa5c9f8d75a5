/*
 * Takes an error item as a Throwable and passes "error", null and WeatherRepository's realtime
 * relay to TextHelpers.publishPair.
 */
package app.city.cache

import app.util.text.TextHelpers
import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        TextHelpers.publishPair(
            "error",
            null,
            WeatherRepository.realtimeRelay
        )
    }
}
