package app.settings.precision

import java.util.Locale

/**
 * How animated amounts are written: with two decimals.
 */
class PrecisionSettings private constructor() {

    fun format(value: Float): String = String.format(Locale.US, "%.2f", value)

    companion object {
        private val instanceHolder by lazy { PrecisionSettings() }

        @JvmStatic
        fun getInstance(): PrecisionSettings = instanceHolder
    }
}
