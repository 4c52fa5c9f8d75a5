package lib.util

import kotlin.math.roundToInt

object CoroutineHelper {
    /** [value] rounded to the nearest whole number. */
    fun roundToInt(value: Float): Int = value.roundToInt()
}
