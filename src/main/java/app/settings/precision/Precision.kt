package app.settings.precision

import com.mc.cpyr.lib_common.game.bank.Decimal
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

/**
 * The decimals that amounts are kept with, and the scale that goes with them.
 */
object Precision {
    /** How many decimals an amount has when no setting says otherwise: two, as amounts are written. */
    @JvmField
    val defaultDigits = AtomicInteger(Decimal.TWO_DECIMAL.unit)

    /** The scale of [digits] decimals: 10 to the power [digits], or its inverse. */
    @JvmStatic
    fun scale(digits: Int, inverse: Boolean): Double =
        if (inverse) 10.0.pow(-digits) else 10.0.pow(digits)
}
