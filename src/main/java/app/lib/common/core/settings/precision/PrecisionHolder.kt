package app.lib.common.core.settings.precision

import app.settings.precision.PrecisionSettings
import com.tencent.mmkv.MMKV

/**
 * The user's gold balance as the award views show it (kept in the default key-value store, so it outlives the app's
 * process), with the app's precision for writing amounts.
 */
object PrecisionHolder {

    private val precision = Precision()

    @JvmStatic
    fun precision(): Precision = precision

    private const val KEY_BALANCE = "gold_balance"

    class Precision {
        fun balance(): Float = MMKV.defaultMMKV().decodeFloat(KEY_BALANCE)

        fun updateBalance(gold: Float) {
            MMKV.defaultMMKV().encode(KEY_BALANCE, balance() + gold)
        }

        fun format(value: Float): String = PrecisionSettings.getInstance().format(value)
    }
}
