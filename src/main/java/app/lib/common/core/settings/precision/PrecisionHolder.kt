package app.lib.common.core.settings.precision

import app.settings.precision.PrecisionSettings

/**
 * The user's gold balance as the award views show it, with the app's precision for writing amounts.
 */
object PrecisionHolder {

    private val precision = Precision()

    @JvmStatic
    fun precision(): Precision = precision

    class Precision {
        private var balance = 0f

        fun balance(): Float = balance

        fun updateBalance(gold: Float) {
            balance += gold
        }

        fun format(value: Float): String = PrecisionSettings.getInstance().format(value)
    }
}
