/*
 * Error callback that logs a fixed message under CityLocator's tag and ignores the throwable.
 */
package app.city.cache

import app.util.text.TextHelpers

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        TextHelpers.logError("error", null, CityLocator.TAG)
    }
}
