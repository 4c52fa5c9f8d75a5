/*
 * For any Throwable, passes "error", null and CityRepository's added-cities relay to
 * TextHelpers.publishPair.
 */
package app.city.cache

import app.util.text.TextHelpers

object LogThrowableLambda : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        TextHelpers.publishPair(
            "error",
            null,
            CityRepository.addedCitiesRelay
        )
    }
}
