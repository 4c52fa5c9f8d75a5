package app.city.cache

import app.lifecycle.SingleLiveEvent
import app.util.text.TextHelpers

/**
 * Publishes an "error" pair with no payload to addedCitiesRelay.
 */
object LogThrowableLambda : (Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(e: Throwable) {
        TextHelpers.publishPair(
            "error",
            null,
            CityManager.addedCitiesRelay as SingleLiveEvent<Any?>
        )
    }
}
