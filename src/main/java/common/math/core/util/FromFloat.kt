package common.math.core.util

/** A parsed number as an Int, dropping the fraction. */
fun fromFloat(value: Float): Int = value.toInt()
